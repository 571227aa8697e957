/*
 * Converts network responses and thrown errors into domain result objects, one conversion per
 * kind. Most kinds come in success and error pairs for resume-order, order-comment, order-init and
 * promo-code results. Kind 9 and the else branch unwrap list payloads and give an empty list when
 * the payload is absent. Error kinds log the Throwable, parse it, or ignore its contents and
 * return a fixed error object.
 */
package app.transform

import com.google.gson.JsonParser
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.order.domain.getordercomment.GetOrderCommentResult
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import timber.log.Timber

/**
 * Each kind casts input to one fixed type, and a mismatched input throws ClassCastException.
 */
class ResponseMapper(val kind: Int) : Function1<Any, Any> {
   override fun invoke(input: Any): Any {
       // Kinds above 12 or below 0 fall into else and expect a
       // ResponseWrapper<CartGroupsResponse>.
       return when(kind) {
              0 -> {
                  val orderInitResponse = input as OrderInitResponse
                  ResumeOrderResult.Success(
                          orderInitResponse.orderId,
                          orderInitResponse.bankUrl,
                          orderInitResponse.signature,
                          orderInitResponse.sector,
                          orderInitResponse.id
                  )
              }
              1 -> {
                  val error = input as Throwable
                  Timber.d(error)
                  // The Throwable is logged at debug level, and the error text comes from
                  // parseError.
                  ResumeOrderResult.Error(error.parseError())
              }
              2 -> {
                  val wrapper = input as ResponseWrapper<SaleResponse>
                  // A missing data or deliveryComment gives a Success holding null, not an error.
                  GetOrderCommentResult.Success(wrapper.data?.deliveryComment)
              }
              3 -> {
                  // The cast only asserts that the input is a Throwable; its contents are not
                  // used.
                  input as Throwable
                  GetOrderCommentResult.Error
              }
              4 -> {
                  val wrapper = input as ResponseWrapper<String>
                  GetOrderCommentResult.Success(wrapper.data)
              }
              5 -> {
                  input as Throwable
                  GetOrderCommentResult.Error
              }
              6 -> {
                  val orderInitResponse = input as OrderInitResponse
                  OrderInitResult.Success(
                          orderInitResponse.orderId,
                          orderInitResponse.bankUrl,
                          orderInitResponse.signature,
                          orderInitResponse.sector,
                          orderInitResponse.id
                  )
              }
              7 -> {
                  val order = input as Order
                  CheckPromoResult.Success(order)
              }
              8 -> {
                  input as Throwable
                  CheckPromoResult.Error
              }
              9 -> {
                  // The list's element type is not checked; a null data gives an empty list.
                  val data = (input as ResponseWrapper<List<Any>>).data ?: listOf()
                  data
              }
              10 -> {
                  val th = input as Throwable
                  Timber.d(th)
                  GetUnfinishedOrderResult.Error
              }
              11 -> {
                  val error = input as Throwable
                  // For HTTP failures that carry a body, the body is parsed as a JSON object and
                  // its message field becomes the error text.
                  if (error is CallException.Http && error.errorBody != null) {
                      try {
                          val obj = JsonParser().parse(error.errorBody?.string()!!).asJsonObject
                          OrderInitResult.Error(obj["message"].asString)
                      } catch (e: Throwable) {
                          // Malformed JSON, a body that is not a JSON object, or a missing or
                          // non-string message all end here with a fixed server-error text.
                          Timber.d(e)
                          OrderInitResult.Error("Ошибка сервера")
                      }
                  } else {
                      // Other errors use the exception's own message, or a fixed fallback text
                      // when it has none.
                      OrderInitResult.Error(error.message ?: "Ошибка")
                  }
              }
              12 -> {
                  // The input is only type-checked, and the result is Unit.
                  input as OrderInitResult
                  Unit
              }
              else -> {
                  val data = (input as ResponseWrapper<CartGroupsResponse>).data
                  val groups = data?.groups
                  // Null data or null groups give an empty list.
                  groups ?: listOf<Any>()
              }
           }
       }
}
