/*
 * Turns order-related inputs into domain results, with kind, fixed at construction, selecting one
 * of three conversions. Kind 0 takes an already built order and address pair, kind 1 builds an
 * Order from a promo-code response, and every other kind converts a cart OrderResponse plus its
 * delivery address. Kind 0 and the else branch also call repository.database.userDao().getUser()
 * on the calling thread and attach the userId to the success result.
 */
package app.transform

import app.util.Helpers
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.CartGroupsResponse.Companion.toDiscount
import ru.obvirio.app.core.data.responses.CartGroupsResponse.Companion.toOrder
import ru.obvirio.app.core.data.responses.CartGroupsResponse.Companion.toOrderItem
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.order.data.OrderPromoResponse
import ru.obvirio.app.order.data.OrderRepositoryImpl
import ru.obvirio.app.order.domain.getorder.GetOrderResult
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import java.math.BigDecimal

class OrderMapper(val repository: OrderRepositoryImpl, val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
            when(kind) {
                0 -> {
                    val result = p1 as Pair<Order, AddressMenuItem?>
                    val order = result.first
                    val addressMenuItem = result.second
                    // userId is null when getUser returns null.
                    val userId = repository.database.userDao().getUser()?.userId
                    GetOrderResult.Success(order, addressMenuItem, userId)
                }
                1 -> {
                    // data must be non-null and an OrderPromoResponse; otherwise the cast throws
                    // instead of producing an error result.
                    val orderPromoResponse = (p1 as ResponseWrapper<OrderPromoResponse>).data as OrderPromoResponse
                    repository.run {
                        // Both id and sellerId take the seller's id. Currency falls back from the
                        // response's currency to defaultCurrency() and then to a new Currency(),
                        // and missing details become an empty list.
                        Order(
                                id = orderPromoResponse.seller.id,
                                sellerId = orderPromoResponse.seller.id,
                                sellerImage = orderPromoResponse.seller.avatar,
                                sellerNickname = orderPromoResponse.seller.nickname,
                                isSellerPro = orderPromoResponse.seller.isPro,
                                totalPrice = orderPromoResponse.totalPrice,
                                shippingAmount = orderPromoResponse.shippingAmount,
                                items = orderPromoResponse.items.map { it.toOrderItem() },
                                discount = orderPromoResponse.discount.toDiscount(),
                                cashback = orderPromoResponse.cashback,
                                BigDecimal.ZERO,
                                null,
                                currency = orderPromoResponse.currency?.toCurrency() ?: defaultCurrency() ?: Currency(),
                                false,
                                orderPromoResponse.details ?: listOf(),
                                null
                        )
                    }
                }
                else -> {
                    // Any kind other than 0 and 1 lands here, so the input must be an
                    // OrderResponse.
                    val orderResponse = p1 as CartGroupsResponse.OrderResponse
                    val order = orderResponse.toOrder()
                    // item is null when the response has no delivery address endpoint. Otherwise a
                    // missing id becomes 0, and a missing phone, city or street becomes an empty
                    // string. The name follows the same Env.useMiddleName() rule as ResultMapper's
                    // two-argument apply.
                    val item = orderResponse.deliveryAddressEndpoint?.let {
                        AddressMenuItem(
                                id = it.id ?: 0,
                                firstAndLastName = if (Env.useMiddleName()) {
                                    "${it.firstName} ${it.middleName} ${it.lastName}"
                                } else {
                                    Helpers.joinThreeStrings(it.firstName, " ", it.lastName)
                                },
                                phone = it.phone ?: "",
                                city = it.address?.city ?: "",
                                streetWithHome = it.address?.address ?: "",
                                isSelected = true,
                                null
                        )
                    }
                    val userId = repository.database.userDao().getUser()?.userId
                    GetUnfinishedOrderResult.Success(order, item, userId)
                }
            }
}
