/*
 * Models one seller's order in the cart, with seller details, priced items, an optional discount,
 * duties, currency and amounts. The nested types describe the items, the discount and the duties.
 * Companion helpers build a copy of an order or item that differs in one field and keeps every
 * other field as it is.
 */
package ru.obvirio.app.cart.domain.model

import java.math.BigDecimal
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.random.Random
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * Data class equality compares every field, and BigDecimal equality depends on scale, so 1.0 and
 * 1.00 make two orders unequal.
 */
data class Order(
        val orderId: Long,
        val sellerId: Long,
        val sellerImage: String?,
        val sellerNickname: String,
        val isSellerPro: Boolean,
        val orderTotalPrice: BigDecimal,
        val shippingPrice: BigDecimal?,
        val orderProductList: List<OrderItem>,
        val discount: Discount?,
        val clearAmount: BigDecimal?,
        val finalAmountWithoutDeliveryCost: BigDecimal,
        val creationProblems: List<OrderCreationProblemType>?,
        val currency: Currency,
        val vatIncluded: Boolean,
        val duties: List<Duty>,
        val pickupCountry: Country?
) {

  companion object {
    private val random = Random(134)

    /**
     * Returns an order equal to the given one except for its product list, which is the passed
     * list itself rather than a copy. The arguments are positional, so adding or reordering a
     * constructor parameter means updating this call.
     */
    fun withOrderProductList(order: Order, list: ArrayList<OrderItem>) =
            Order(order.orderId, order.sellerId, order.sellerImage, order.sellerNickname,
                    order.isSellerPro, order.orderTotalPrice, order.shippingPrice,
                    list, order.discount, order.clearAmount, order.finalAmountWithoutDeliveryCost,
                    order.creationProblems, order.currency, order.vatIncluded, order.duties,
                    order.pickupCountry)
  }

  enum class OrderCreationProblemType {
    NOT_ENOUGH_AMOUNT
  }

  data class OrderItem(
          @JvmField val id: Long,
          val image: String?,
          val brand: String,
          @JvmField val sizeType: String,
          @JvmField val size: List<ProSizeItem>,
          @JvmField val sizeId: Long,
          val sizeName: String,
          @JvmField val count: Int,
          val price: BigDecimal,
          val startPrice: BigDecimal?,
          @JvmField val isLiked: Boolean,
          val state: Int = 0,
          @JvmField val productId: Long? = null,
          val categoryId: Long? = null,
          val brandId: Long? = null,
          val currency: Currency
  ) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class StateDef

    companion object {

      /**
       * Copies the item with state replaced by newState and every other field kept. It follows the
       * same positional-argument rule as withOrderProductList.
       */
      fun withState(it: OrderItem, newState: Int) =
              OrderItem(it.id, it.image, it.brand, it.sizeType, it.size, it.sizeId, it.sizeName,
                      it.count, it.price, it.startPrice, it.isLiked, newState, it.productId,
                      it.categoryId, it.brandId, it.currency)

    }
  }

  /**
   * No amount is derived here, so the code that builds a Discount must keep its amounts
   * consistent.
   */
  data class Discount(
          val code: String,
          val optionalText: String?,
          val isValid: Boolean,
          val value: BigDecimal,
          val savings: BigDecimal,
          val resultAmount: BigDecimal,
          val resultAmountWithDeliveryCost: BigDecimal)

  /**
   * No sorting happens here, so duties keep the order of the list they arrive in whatever their
   * sequence values.
   */
  data class Duty(
          val sequence: Int,
          val amount: BigDecimal,
          val description: String)
}
