/*
 * Holds a cart payload read with Gson's @SerializedName mapping: a list of order groups, each with
 * items, seller, discount, amounts, duties and currency. The companion object turns one
 * OrderResponse into a domain Order. toOrder builds the order itself and hands each item to
 * toOrderItem and the discount to toDiscount. Almost every response field is nullable, so the
 * mappers put in zero, empty or false defaults, and the domain objects never receive those nulls.
 * The mappers keep no state between calls, so they can be called in any order.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import timber.log.Timber

/**
 * Top-level response; each element of groups is mapped to one Order by calling toOrder on it.
 */
data class CartGroupsResponse(
        @SerializedName("groups")
        val groups: List<OrderResponse>
) {
    /**
     * One order group. All fields are nullable and toOrder supplies a fallback for each one it
     * reads; JSON "finalAmount" lands in totalPrice and later becomes orderTotalPrice.
     */
    data class OrderResponse(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("items")
            val items: List<OrderItemResponse>?,
            @SerializedName("seller")
            val seller: SellerResponse?,
            @SerializedName("discount")
            val discount: DiscountResponse?,
            @SerializedName("finalAmount")
            val totalPrice: BigDecimal?,
            @SerializedName("deliveryAddressEndpoint")
            val deliveryAddressEndpoint: AddressEndpointResponse?,
            @SerializedName("comment")
            val comment: String?,
            @SerializedName("deliveryCost")
            val deliveryCost: BigDecimal?,
            @SerializedName("clearAmount")
            val clearAmount: BigDecimal?,
            @SerializedName("finalAmountWithoutDeliveryCost")
            val finalAmountWithoutDeliveryCost: BigDecimal?,
            @SerializedName("orderCreationProblems")
            val orderCreationProblems: List<OrderCreationProblemResponse>?,
            @SerializedName("currency")
            val currency: CurrencyDTO?,
            @SerializedName("vatIncluded")
            val vatIncluded: Boolean?,
            @SerializedName("duties")
            val duties: List<DutyDTO>?,
            @SerializedName("pickupCountry")
            val pickupCountry: CountryDTO?
    ) {
        /**
         * One duty line, copied unchanged into Order.Duty by toOrder, so sequence, amount and
         * description keep the server's values.
         */
        data class DutyDTO(
            @SerializedName("sequence")
            val sequence: Int,
            @SerializedName("amount")
            val amount: BigDecimal,
            @SerializedName("description")
            val description: String
        )

        /**
         * One cart item. Several JSON names differ from the property names: productName is stored
         * as category, finalAmount as price and imageUrl as image, and toOrderItem passes rrp on
         * as startPrice.
         */
        data class OrderItemResponse(
                @SerializedName("id")
                val id: Long,
                @SerializedName("productId")
                val productId: Long,
                @SerializedName("imageUrl")
                val image: String,
                @SerializedName("brandName")
                val brand: String,
                @SerializedName("productName")
                val category: String,
                @SerializedName("productCondition")
                val conditionName: String,
                @SerializedName("amount")
                val amount: BigDecimal,
                @SerializedName("finalAmount")
                val price: BigDecimal,
                @SerializedName("size")
                val size: SizeValueResponse,
                @SerializedName("sizes")
                val availableSizes: List<SizeResponse>?,
                @SerializedName("count")
                val count: Int,
                @SerializedName("categoryId")
                val categoryId: Long,
                @SerializedName("isLiked")
                val liked: Boolean?,
                @SerializedName("rrp")
                val rrp: BigDecimal,
                @SerializedName("brandId")
                val brandId: Long?,
                @SerializedName("currency")
                val currency: CurrencyDTO?
        ) {
            // The item's chosen size; toOrderItem always copies it into sizeId and sizeName and
            // uses it to build the size list when "sizes" is absent.
            data class SizeValueResponse(
                    @SerializedName("id")
                    val id: Long,
                    @SerializedName("value")
                    val name: String
            )

            // One of the item's offered sizes; a null name becomes "" when mapped, and only the
            // first entry's sizeType is used, as the size type for the whole item.
            data class SizeResponse(
                    @SerializedName("id")
                    val id: Long,
                    @SerializedName("categorySizeValue")
                    val name: String?,
                    @SerializedName("categorySizeType")
                    val sizeType: String?,
                    @SerializedName("count")
                    val count: Int
            )
        }

        /**
         * Seller of the group; toOrder reads its id as a fallback for the order id as well as for
         * sellerId.
         */
        data class SellerResponse(
                @SerializedName("id")
                val id: Long,
                @SerializedName("name")
                val name: String?,
                @SerializedName("nickname")
                val nickname: String,
                @SerializedName("avatarPath")
                val avatar: String?,
                @SerializedName("isPro")
                val isPro: Boolean
        )

        /**
         * Discount block; toDiscount turns a null code into "", a null isValidYet into false and
         * null amounts into zero, but leaves optionalText nullable.
         */
        data class DiscountResponse(
                @SerializedName("optionalText")
                val optionalText: String?,
                @SerializedName("code")
                val code: String?,
                @SerializedName("isValidYet")
                val isValidYet: Boolean?,
                @SerializedName("discountValue")
                val discountValue: BigDecimal?,
                @SerializedName("savingsValue")
                val savingsValue: BigDecimal?,
                @SerializedName("resultAmount")
                val resultAmount: BigDecimal?,
                @SerializedName("resultAmountWithDeliveryCost")
                val resultAmountWithDeliveryCost: BigDecimal?
        )

        /**
         * Recipient and address for delivery; JSON "patronymicName" is stored as middleName.
         */
        data class AddressEndpointResponse(
                @SerializedName("id")
                val id: Long?,
                @SerializedName("firstName")
                val firstName: String?,
                @SerializedName("patronymicName")
                val middleName: String?,
                @SerializedName("lastName")
                val lastName: String?,
                @SerializedName("phone")
                val phone: String?,
                @SerializedName("address")
                val address: AddressResponse?
        ) {
            data class AddressResponse(
                    @SerializedName("id")
                    val id: Long?,
                    @SerializedName("country")
                    val country: String?,
                    @SerializedName("city")
                    val city: String?,
                    @SerializedName("address")
                    val address: String?
            )
        }

        /**
         * A problem reported by the server; toOrder keeps only the type, and only when it equals
         * the name of an Order.OrderCreationProblemType constant.
         */
        data class OrderCreationProblemResponse(
            @SerializedName("type")
            val type: String?,
            @SerializedName("data")
            val data: Any?
        )
    }

    companion object {
        /**
         * Same result as toOrder; it only delegates.
         */
        fun mapOrder(response: OrderResponse): Order = toOrder(response)

        fun toOrder(response: OrderResponse): Order {
            val seller = response.seller
            // The order id falls back to the seller id and then to 0, e.g. id null with seller id
            // 42 gives orderId 42, and both missing gives 0.
            val id = response.id ?: seller?.id ?: 0
            val sellerId = seller?.id ?: 0
            val sellerImage = seller?.avatar
            val sellerNickname = seller?.nickname ?: ""
            val isSellerPro = seller?.isPro ?: false
            val orderTotalPrice = response.totalPrice ?: BigDecimal.ZERO
            val shippingPrice = response.deliveryCost ?: BigDecimal.ZERO
            val orderProductList = response.items?.map { toOrderItem(it) } ?: emptyList()
            val discount = response.discount?.let { toDiscount(it) }
            val clearAmount = response.clearAmount ?: BigDecimal.ZERO
            val finalAmountWithoutDeliveryCost = response.finalAmountWithoutDeliveryCost ?: BigDecimal.ZERO
            // The match against enum names is exact and case-sensitive, so unknown or null types
            // are dropped; if the response has no problem list at all, creationProblems is null
            // rather than empty.
            val creationProblems = response.orderCreationProblems
                ?.mapNotNull { p -> Order.OrderCreationProblemType.values().firstOrNull { it.name == p.type } }
            // Currency is resolved in three steps: the response's own currency, then
            // defaultCurrency(), then a no-argument Currency().
            val currency = response.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            val isVatIncluded = response.vatIncluded ?: false
            val dutiesList = response.duties?.map { Order.Duty(it.sequence, it.amount, it.description) } ?: emptyList()
            // Stays null when the response has no pickup country.
            val pickupCountry = response.pickupCountry?.toCountry()

            return Order(
                orderId = id,
                sellerId = sellerId,
                sellerImage = sellerImage,
                sellerNickname = sellerNickname,
                isSellerPro = isSellerPro,
                orderTotalPrice = orderTotalPrice,
                shippingPrice = shippingPrice,
                orderProductList = orderProductList,
                discount = discount,
                clearAmount = clearAmount,
                finalAmountWithoutDeliveryCost = finalAmountWithoutDeliveryCost,
                creationProblems = creationProblems,
                currency = currency,
                vatIncluded = isVatIncluded,
                duties = dutiesList,
                pickupCountry = pickupCountry
            )
        }


        fun toOrderItem(it: OrderResponse.OrderItemResponse): Order.OrderItem {
            // Logs the whole raw item at debug level through Timber before mapping.
            Timber.d("Response: $it")
            // The size type comes from the first offered size only; it is "" when the list is null
            // or empty or that entry has no type.
            val sizeType = it.availableSizes?.firstOrNull()?.sizeType ?: ""
            // When "sizes" is present, each offered size becomes a ProSizeItem with its own stock
            // count. When it is null, a one-element list is built from the chosen size and the
            // item count, e.g. size {id 5, "M"} with count 2 gives [ProSizeItem(SizeValue(5, "M"),
            // 2, null)]. An empty list maps to an empty list, not to the fallback.
            val size = it.availableSizes?.map { size->
                ProSizeItem(
                    size = SizeValue(id = size.id, value = size.name ?: ""),
                    count = size.count,
                    null
                )
            } ?: listOf(ProSizeItem(size = SizeValue(id = it.size.id, value = it.size.name), count = it.count, null))
            // The item fallback differs from toOrder's: it copies only the default currency's
            // isoCode into a new Currency, using "" when there is no default.
            val currency = it.currency?.toCurrency() ?: Currency(isoCode = defaultCurrency()?.isoCode ?: "")

            // sizeId and sizeName always come from the chosen size, even when the size list was
            // built from the offered sizes.
            return Order.OrderItem(
                id = it.id,
                image = it.image,
                brand = it.brand,
                sizeType = sizeType,
                size = size,
                sizeId = it.size.id,
                sizeName = it.size.name,
                count = it.count,
                price = it.price,
                startPrice = it.rrp,
                isLiked = it.liked ?: false,
                productId = it.productId,
                categoryId = it.categoryId,
                brandId = it.brandId,
                currency = currency
            )
        }

        /**
         * Every nullable amount becomes BigDecimal.ZERO, so an absent resultAmount and a real zero
         * result look the same afterwards.
         */
        fun toDiscount(it: OrderResponse.DiscountResponse): Order.Discount = Order.Discount(
            code = it.code ?: "",
            optionalText = it.optionalText,
            isValid = it.isValidYet ?: false,
            value = it.discountValue ?: BigDecimal.ZERO,
            savings = it.savingsValue ?: BigDecimal.ZERO,
            resultAmount = it.resultAmount ?: BigDecimal.ZERO,
            resultAmountWithDeliveryCost = it.resultAmountWithDeliveryCost ?: BigDecimal.ZERO
        )
    }
}
