/*
 * Adapts the checkout API to domain results. Loading an order reads either the whole cart or the
 * unfinished-order list, picks one entry by id and converts it through success. Every call folds
 * its errors into an Error result with onErrorReturn, so subscribers see results rather than Rx
 * errors. Placing and resuming an order both unpack the same hold answer.
 */
package ru.obvirio.app.order.data

import io.reactivex.Observable
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentAction
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentResult
import ru.obvirio.app.order.domain.getorder.GetOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.promocode.CheckPromoAction
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import timber.log.Timber

/**
 * The payment fields of the hold answer keep their order: the bank page's URL, the signature, the
 * sector and the payment id.
 */
@PerOrder
class OrderRepositoryImpl(private val api: OrderApi) : OrderRepository {

    /**
     * Picks the cart group whose id equals the seller id: with groups 3 and 7 and sellerId 7,
     * group 7 is used. No match, or missing data, gives Error.
     */
    override fun getOrder(action: GetOrderAction): Observable<GetUnfinishedOrderResult> =
        api.getCart()
            .map<GetUnfinishedOrderResult> { wrapper ->
                val group = wrapper.data?.groups?.firstOrNull { it.id == action.sellerId }
                if (group == null) GetUnfinishedOrderResult.Error else success(group)
            }
            .onErrorReturn { Timber.d(it); GetUnfinishedOrderResult.Error }

    /**
     * Does the same lookup over unfinished orders by order id. Network and parsing failures are
     * logged at debug level and reported as Error.
     */
    override fun getUnfinishedOrder(action: GetUnfinishedOrderAction): Observable<GetUnfinishedOrderResult> =
        api.getUnfinishedList()
            .map<GetUnfinishedOrderResult> { wrapper ->
                val order = wrapper.data?.firstOrNull { it.id == action.orderId }
                if (order == null) GetUnfinishedOrderResult.Error else success(order)
            }
            .onErrorReturn { Timber.d(it); GetUnfinishedOrderResult.Error }

    /** The cart's comment travels with each of its groups; an unfinished order has its own. */
    override fun getDeliveryComment(action: GetDeliveryCommentAction): Observable<GetDeliveryCommentResult> {
        // With no order id, the comment comes from the cart. The first group whose comment is not
        // null wins even if that comment is empty, and no comment at all yields an empty string.
        val comment: Observable<String> = if (action.orderId == null) {
            api.getCart().map { it.data?.groups?.firstNotNullOfOrNull { group -> group.comment } ?: "" }
        } else {
            api.getUnfinishedList().map { it.data?.firstOrNull { order -> order.id == action.orderId }?.comment ?: "" }
        }
        // An empty comment is passed on as null, so Success never holds an empty string.
        return comment
            .map<GetDeliveryCommentResult> { GetDeliveryCommentResult.Success(it.ifEmpty { null }) }
            .onErrorReturn { Timber.d(it); GetDeliveryCommentResult.Error }
    }

    /**
     * A null data field throws inside map, and onErrorReturn reports it as Error like any other
     * failure.
     */
    override fun checkPromo(action: CheckPromoAction): Observable<CheckPromoResult> =
        api.checkPromo(action.sellerId, action.promoCode)
            .map<CheckPromoResult> { CheckPromoResult.Success(CartGroupsResponse.toOrder(it.data!!)) }
            .onErrorReturn { Timber.d(it); CheckPromoResult.Error }

    /**
     * fromMobile is always sent as true. The error branch keeps whatever parseError extracts from
     * the failure.
     */
    override fun orderInit(action: OrderInitAction): Observable<OrderInitResult> =
        api.hold(action.orderId, action.promoCode, true, action.paymentBuyerCounterpartyId)
            .map<OrderInitResult> {
                val r = it.data!!
                OrderInitResult.Success(r.orderId, r.bankUrl, r.signature, r.sector, r.id)
            }
            .onErrorReturn { OrderInitResult.Error(it.parseError()) }

    override fun resumeOrder(action: ResumeOrderAction): Observable<ResumeOrderResult> =
        api.resumeHold(action.orderId, true, action.paymentBuyerCounterpartyId)
            .map<ResumeOrderResult> {
                val r = it.data!!
                ResumeOrderResult.Success(r.orderId, r.bankUrl, r.signature, r.sector, r.id)
            }
            .onErrorReturn { ResumeOrderResult.Error(it.parseError()) }

    /**
     * Builds the success result from an order. The address item exists only when the order has a
     * delivery endpoint; a missing id becomes 0 and missing text fields become empty strings. The
     * full name joins only the names present, so a first name alone appears with no trailing
     * space.
     */
    private fun success(response: CartGroupsResponse.OrderResponse) = GetUnfinishedOrderResult.Success(
        CartGroupsResponse.toOrder(response),
        response.deliveryAddressEndpoint?.let { endpoint ->
            AddressMenuItem(
                id = endpoint.id ?: 0,
                fullName = listOfNotNull(endpoint.firstName, endpoint.lastName).joinToString(" "),
                phone = endpoint.phone.orEmpty(),
                city = endpoint.address?.city.orEmpty(),
                address = endpoint.address?.address.orEmpty(),
                isSelected = true,
                region = null
            )
        },
        null
    )
}
