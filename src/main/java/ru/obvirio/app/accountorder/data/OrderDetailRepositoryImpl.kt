/*
 * Turns order detail and document responses from the API into domain results. Each call maps the
 * wrapped response to a Success. Any error on the way, including one thrown while mapping, is
 * logged with Timber and replaced by a single Error item, so subscribers never get onError from
 * these streams. toOrderItem converts an order response and fills defaults for absent fields.
 */
package ru.obvirio.app.accountorder.data

import io.reactivex.Observable
import ru.obvirio.app.accountorder.di.PerOrderDetail
import ru.obvirio.app.accountorder.domain.OrderDetailRepository
import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsAction
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailAction
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult
import ru.obvirio.app.accountorders.data.OrderResponse
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import timber.log.Timber

@PerOrderDetail
class OrderDetailRepositoryImpl(private val api: OrderDetailApi) : OrderDetailRepository {

    /**
     * A response whose data is null throws on the !! inside map, so it ends as
     * GetOrderDetailResult.Error rather than a Success.
     */
    override fun getOrderDetail(action: GetOrderDetailAction): Observable<GetOrderDetailResult> =
        api.getOrder(action.orderId)
            .map<GetOrderDetailResult> { GetOrderDetailResult.Success(it.data!!.toOrderItem()) }
            .onErrorReturn {
                Timber.e(it)
                GetOrderDetailResult.Error
            }

    /**
     * Null data becomes a Success with an empty list. Documents are ordered by sequenceNumber, so
     * numbers 3, 1, 2 arrive as 1, 2, 3, each keeping its description as title along with its url.
     */
    override fun getDocuments(action: GetDocumentsAction): Observable<GetDocumentsResult> =
        api.getDocuments(action.orderId)
            .map<GetDocumentsResult> { wrapper ->
                GetDocumentsResult.Success(
                    wrapper.data.orEmpty().sortedBy { it.sequenceNumber }.map { OrderDocument(it.description, it.url) }
                )
            }
            .onErrorReturn {
                Timber.e(it)
                GetDocumentsResult.Error
            }

    private fun OrderResponse.toOrderItem(): OrderItem {
        // One currency is used for the order and every product in it: defaultCurrency(), or an
        // empty Currency() when that returns null.
        val currency = defaultCurrency() ?: Currency()
        // orderStateSuccess is false only when state equals "CANCELED"; any other value, null
        // included, counts as success. The seller's name falls back from name to nickname to an
        // empty string, and clearAmount falls back to totalSum.
        return OrderItem(
            id = id,
            externalId = id,
            state = stateName ?: "",
            orderStateSuccess = state != "CANCELED",
            orderStateIcon = stateIcon,
            stateList = stateListWrapper.stateList.orEmpty().map {
                OrderItem.State(
                    icon = it.mainIcon,
                    title = it.title,
                    description = it.description,
                    time = it.time,
                    comment1 = it.comment1,
                    comment2 = it.comment2,
                    type = it.type,
                    alterIcon = it.alterIcon,
                    productIds = it.itemIds,
                    descriptions = it.itemDescriptions
                )
            },
            seller = OrderItem.Seller(
                id = seller?.id ?: 0,
                name = seller?.name ?: seller?.nickname ?: "",
                isPro = seller?.isPro ?: false,
                avatar = seller?.avatar
            ),
            products = items.orEmpty().map {
                OrderItem.Product(
                    id = it.id,
                    externalId = it.productId,
                    image = it.image,
                    brandName = it.brandName,
                    price = it.price,
                    size = it.size.value,
                    count = it.count,
                    expertises = it.expertise?.map { e -> OrderItem.Product.Expertise(e.id, null, e.comment) },
                    itemComment = it.comment,
                    metadata = it.metadata?.let { m -> OrderItem.Product.Metadata(m.priceDescription, m.status, m.isGreen) },
                    currency = currency,
                    description = it.productName
                )
            },
            finalAmount = totalSum,
            clearAmount = clearSum ?: totalSum,
            currency = currency,
            address = address?.let {
                // The recipient name joins the non-null last, first and middle names with single
                // spaces, so lastName "L", a null firstName and middleName "M" give "L M".
                OrderItem.Address(
                    name = listOfNotNull(it.lastName, it.firstName, it.middleName).joinToString(" "),
                    region = it.address?.region ?: "",
                    city = it.address?.city ?: "",
                    phone = it.phone ?: "",
                    addressDetails = OrderItem.AddressDetails(street = it.address?.address ?: "", apartment = it.address?.zipCode ?: "")
                )
            },
            deliveryIcon = deliveryIcon,
            deliveryHtml = deliveryInfo,
            title = deliveryDescription,
            notification = notification
        )
    }
}
