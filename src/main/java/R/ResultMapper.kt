/*
 * Converts values from network and reactive calls (lists, response bodies, response wrappers,
 * throwables and pairs) into domain result objects or extracted payloads, using the integer
 * selector fixed when the mapper is built to pick one conversion. Each branch first casts the
 * input to the type it expects, so the selector and the value passed must match or the cast
 * throws. Selectors 20 and 21 form a two-step chain: 20 builds a pair of the sale response and its
 * mapped sale list, and 21 turns exactly that pair into a success result. Selectors 17, 19 and 27
 * return raw payloads instead of result objects.
 */
package R

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import okhttp3.ResponseBody
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.common.base.ApiErrorResponse
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult
import ru.obvirio.app.streamsales.data.network.dto.Api2ResponseDTO
import timber.log.Timber

/**
 * Implements an untyped one-argument function so one class can stand in for many mapping lambdas;
 * the caller must know which selector matches which input type.
 */
class ResultMapper(val selector: Int) : (Any?) -> Any? {

  /**
   * Any selector not listed below, including negative values, treats the input as a Throwable and
   * yields GetSalesResult.Error.
   */
  override fun invoke(input: Any?): Any? = when (selector) {
    // The list's contents are ignored; only the cast acts as a type check before returning the
    // fixed success value.
    0 -> (input as List<*>)
      .let { SubscribeAllResult.Success } as Any
    1 -> (input as Throwable)
      .let {
        // Logs the failure at error level, then discards it for a result that carries no message.
        Timber.Forest.e(it)
        GetSaleResult.Error
      } as Any
    2 -> (input as ResponseBody)
      .let { AgentConfirmResult.Success } as Any
    3 -> (input as Throwable)
      .let {
        Timber.Forest.e(it)
        // Unlike branch 1, this error result keeps a message derived from the throwable by
        // parseError.
        AgentConfirmResult.Error(it.parseError())
      } as Any
    4 -> (input as ResponseWrapper<*>)
      .let { AddToHistoryResult.Success } as Any
    // The throwable is dropped without logging, while branches 6 and 9 log at debug level.
    5 -> (input as Throwable)
      .let { AddToHistoryResult.Error } as Any
    6 -> (input as Throwable)
      .let {
        Timber.Forest.d(it)
        GetTopCitiesResult.Error
      } as Any
    // Selectors 7 to 9 map exactly as selectors 4 to 6 do.
    7 -> (input as ResponseWrapper<*>)
      .let { AddToHistoryResult.Success } as Any
    8 -> (input as Throwable)
      .let { AddToHistoryResult.Error } as Any
    9 -> (input as Throwable)
      .let {
        Timber.Forest.d(it)
        GetTopCitiesResult.Error
      } as Any
    10 -> (input as List<*>)
      .let { FinishedSalesResult.Success(it) } as Any
    11 -> (input as Throwable)
      .let { FinishedSalesResult.Error } as Any
    // A null payload or null fields fall back to id 0 and an empty avatar, while nickname may stay
    // null.
    12 -> ((input as ResponseWrapper<*>).data as UserResponse?)
      .let { GetUserDataResult.Success(it?.id ?: 0L, it?.avatar ?: "", it?.nickname) } as Any
    13 -> (input as Throwable)
      .let { CommentResult.Error(it.parseError()) } as Any
    14 -> (input as Throwable)
      .let { TranslateCommentResult.Error } as Any
    15 -> (input as Throwable)
      .let { GetUserDataResult.Error } as Any
    16 -> (input as Throwable)
      .let { DeleteCommentResult.Error } as Any
    // Returns the payload itself, which may be null, rather than wrapping it in a result.
    17 -> (input as Api2ResponseDTO<*>)
      .data as SaleResponse?
    18 -> (input as Throwable)
      .let { RefuseResult.Error } as Any
    19 -> (input as ResponseWrapper<*>)
      .data as SaleResponse?
    20 -> (input as SaleResponse)
      .let {
        // Null items give an empty list. isNew is true only for an exact match with "Отличное
        // состояние". Missing text becomes "", missing prices become zero, and currency falls back
        // from the item's own value to defaultCurrency() and then to Currency().
        val sales: List<Sale> = it.items?.map { i ->
          Sale(
            id = i.id,
            productId = i.productId,
            isNew = "Отличное состояние" == i.productCondition,
            image = i.image ?: "",
            brand = i.brandName ?: "",
            sizeName = i.size?.value ?: "",
            category = i.productName ?: "",
            price = i.price ?: BigDecimal.ZERO,
            income = i.clearPrice ?: BigDecimal.ZERO,
            metadata = i.metadata?.let { m ->
              SaleItem.Product.Metadata(
                text = m.priceDescription,
                status = m.status,
                isPositive = m.isGreen
              )
            },
            state = when (i.confirmed) {
              // The nullable confirmed flag picks one of three states: true is Confirmed, false is
              // Rejected, and null is Awaiting.
              true -> Sale.State.Confirmed
              false -> Sale.State.Rejected
              else -> Sale.State.Awaiting
            },
            datamatrix = i.datamatrix,
            isNeedDatamatrix = i.isNeedDatamatrix ?: false,
            countryOfOrigin = i.countryOfOrigin?.toCountry(),
            countryOfOriginRequired = i.countryOfOriginRequired ?: false,
            currency = i.currency?.toCurrency() ?: defaultCurrency() ?: Currency(),
          )
        } ?: emptyList()

        // Keeps the raw response next to the mapped list so that selector 21 can read the sale id
        // and counterpart.
        Pair(it, sales)
      }
    21 -> {
      val pair = input as Pair<*, *>
      val response = pair.first as SaleResponse
      // The element type is not checked here, so a list of another type fails only when its
      // elements are used later.
      @Suppress("UNCHECKED_CAST")
      val list = pair.second as List<Sale>

      ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult.Success(
        saleId = response.id,
        sales = list,
        counterpartData = response.sellerCounterpart?.let {
          // A missing counterpart gives null counterpartData. For the name, the company name wins;
          // otherwise non-null first and last names are joined by a space, e.g. "Anna" and null
          // give "Anna", and both null give "". Contract, payment details, the positional argument
          // and both selection flags are fixed, whatever the response holds.
          CounterpartData(
            type = it.type ?: "",
            companyForm = it.companyForm,
            id = it.id,
            createTime = it.createTiestamp ?: 0L,
            name = it.companyName ?: listOfNotNull(it.firstName, it.lastName).joinToString(" "),
            firstName = it.firstName,
            middleName = it.patronymicName,
            lastName = it.lastName,
            bik = it.bik ?: "",
            inn = it.inn,
            paymentAccount = it.paymentAccount ?: "",
            numberContract = null,
            paymentDetails = null,
            kpp = it.kpp,
            null,
            isSelected = false,
            isCard = it.isCard ?: false,
            cardNumber = it.cardNumber,
            cardBrand = it.cardBrand,
            isCardActive = false,
            swiftCode = it.swiftCode,
            iban = it.iban,
            routingNumber = it.routingNumber,
            trn = it.trn
          )
        }
      )
    }
    22 -> (input as Throwable)
      .let {
        Timber.Forest.e(it)
        ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult.Error
      } as Any
    // Only the agent-seller flag survives; null data or a null flag becomes false.
    23 -> ((input as ResponseWrapper<*>).data as UserResponse?)
      .let { it?.isAgentSeller ?: false }
      .let { ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult.Success(it) } as Any
    24 -> (input as Throwable)
      .let { ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult.Error } as Any
    25 -> (input as Throwable)
      .let {
        // Only HTTP call failures that carry an error body are parsed; every other throwable gets
        // the generic message.
        if (it is CallException.Http && it.errorBody != null) {
          try {
            val gson = Gson()
            val type = object : TypeToken<ApiErrorResponse>() {}.type
            // Reading the body with string() consumes it. The message is chosen from humanMessage
            // first, then message, then the generic text.
            val errorModel = gson.fromJson<ApiErrorResponse?>(
              it.errorBody!!.string(),
              type
            )
            if (errorModel != null && errorModel.humanMessage != null) {
              UpdateStateResult.Error(errorModel.humanMessage)
            } else if (errorModel != null && errorModel.message != null) {
              UpdateStateResult.Error(errorModel.message)
            } else {
              UpdateStateResult.Error("Ошибка")
            }
          } catch (ex: Throwable) {
            // Any failure while reading or parsing the body becomes the fixed server-error
            // message.
            UpdateStateResult.Error("Ошибка сервера")
          }
        } else {
          UpdateStateResult.Error("Ошибка")
        }
      } as Any
    26 -> (input as ResponseBody)
      .let { RefuseResult.Success } as Any
    // Null data becomes an empty list; non-list data fails the cast.
    27 -> ((input as ResponseWrapper<*>).data as List<*>?)
      ?: emptyList<SaleItem>()
    // The unchecked element cast means non-SaleItem elements surface only when the list is read.
    28 -> (input as List<*>)
      .let { GetSalesResult.Success(it as List<SaleItem>) } as Any

    else -> (input as Throwable)
      .let { GetSalesResult.Error } as Any
  }
}
