/*
 * Adapts several mapper objects to RxJava's Function, Predicate and BiFunction interfaces, with
 * kind choosing which delegate type source is cast to and what is returned. The single-argument
 * apply forwards its input to an ActionBinder, app.mapping5.ResultMapper, OrderMapper or
 * ResponseMapper, and for some kinds drops that result and returns a fixed error value instead.
 * test always forwards to app.mapping5.ResultMapper whatever kind is, and the two-argument apply
 * ignores kind and pairs an order with its delivery address.
 */
package app.mapping6

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.transform.OrderMapper
import app.transform.ResponseMapper
import app.util.Helpers
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.CartGroupsResponse.Companion.toOrder
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.order.data.OrderRepositoryImpl
import ru.obvirio.app.order.domain.getorder.GetOrderResult
import ru.obvirio.app.order.domain.getordercomment.GetOrderCommentResult
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.publication.data.ActionBinder

/**
 * source must have the runtime type that the chosen kind casts to; a mismatch shows up only when a
 * method is called, as a ClassCastException.
 */
class ResultMapper(val kind: Int, val source: Any) : Function<Any, Any>, Predicate<Any>, BiFunction<Any, Any, Any> {
    @Throws(Exception::class)
    override fun apply(any: Any): Any {
        // Kinds without a branch, such as 3 and 11, fall into else, which expects a
        // ResponseMapper.
        return when(kind) {
            0 -> (source as ActionBinder).invoke(any)
            1 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
                // The delegate runs only for its effect; whatever it returns is dropped and this
                // constant error becomes the result, as also happens for kinds 13, 19, 21, 24 and
                // else.
                UnsubscribeUserResult.Error
            }
            2 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            4 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            5 -> (source as ActionBinder).invoke(any)
            6 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            7 -> (source as ActionBinder).invoke(any)
            8 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            9 -> (source as ActionBinder).invoke(any)
            10 -> (source as ActionBinder).invoke(any)
            12 -> {
                (source as OrderMapper).invoke(any)
            }
            13 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
                GetOrderResult.Error
            }
            14 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            15 -> {
                (source as app.mapping5.ResultMapper).invoke(any)
            }
            16 -> {
                (source as ResponseMapper).invoke(any)
            }
            17 -> {
                (source as ResponseMapper).invoke(any)
            }
            18 -> {
                (source as ResponseMapper).invoke(any)
            }
            19 -> {
                (source as ResponseMapper).invoke(any)
                GetOrderCommentResult.Error
            }
            20 -> {
                (source as ResponseMapper).invoke(any)
            }
            21 -> {
                (source as ResponseMapper).invoke(any)
                GetOrderCommentResult.Error
            }
            22 -> (source as OrderMapper).invoke(any)
            23 -> {
                (source as ResponseMapper).invoke(any)
            }
            24 -> {
                (source as ResponseMapper).invoke(any)
                CheckPromoResult.Error
            }
            25 -> {
                (source as ResponseMapper).invoke(any)
            }
            26 -> {
                (source as ResponseMapper).invoke(any)
            }
            27 -> (source as ActionBinder).invoke(any)
            28 -> (source as OrderMapper).invoke(any)
            else -> {
                (source as ResponseMapper).invoke(any)
                GetUnfinishedOrderResult.Error
            }
        }
    }

    override fun test(`object`: Any): Boolean {
        // The delegate's result must be a Boolean, or the cast throws.
        return (source as app.mapping5.ResultMapper).invoke(`object`) as Boolean
    }

    /**
     * any must be an OrderResponse and any1 a ResponseWrapper; passing them in the other order
     * throws ClassCastException.
     */
    @Throws(Exception::class)
    override fun apply(any: Any, any1: Any): Any {
        val orderResponse = any as CartGroupsResponse.OrderResponse
        // The generic cast checks only ResponseWrapper, so a data value of another type fails
        // later, where its members are read.
        val wrapper = any1 as ResponseWrapper<AddressMenuAccountResponse.AddressMenuEndpointResponse>
        val order = orderResponse.toOrder()
        val item = (source as OrderRepositoryImpl).run {
            val response = wrapper.data
            // If data is null, item is null and the pair carries no address.
            response?.run {
                // A missing id becomes 0, and a missing phone, city or street becomes an empty
                // string; the address is marked selected. With the middle-name setting on, the
                // three name parts are joined with single spaces, so A, B, C gives "A B C";
                // otherwise firstName, a space and lastName go through Helpers.joinThreeStrings.
                AddressMenuItem(
                    id = id ?: 0,
                    firstAndLastName = if (Env.useMiddleName()) {
                        "$firstName $middleName $lastName"
                    } else {
                        Helpers.joinThreeStrings(firstName, " ", lastName)
                    },
                    phone = phone ?: "",
                    city = address?.city ?: "",
                    streetWithHome = address?.address ?: "",
                    isSelected = true,
                    null
                )
            }
        }
        // This Pair<Order, AddressMenuItem?> shape is what OrderMapper kind 0 reads.
        return Pair(order, item)
    }
}
