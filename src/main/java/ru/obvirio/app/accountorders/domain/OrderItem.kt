/*
 * Value types of an order: the order itself with its steps, seller, products and optional address.
 * Each nested type pairs its constructor fields with read-only getters under second names. Every
 * getter returns a field unchanged except Metadata.isPositive, which turns a nullable flag into a
 * plain Boolean.
 */
package ru.obvirio.app.accountorders.domain

import java.math.BigDecimal
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.data.responses.NotificationResponseV2

/**
 * An order as the buyer sees it: its status, the seller, the products and the steps it went
 * through. The order detail adds the delivery address and text and the notification that asks the
 * buyer to act.
 */
data class OrderItem(
    val id: Long,
    val externalId: Long,
    val state: String,
    val orderStateSuccess: Boolean,
    val orderStateIcon: String?,
    val stateList: List<State>,
    val seller: Seller,
    val products: List<Product>,
    val finalAmount: BigDecimal,
    val clearAmount: BigDecimal,
    val currency: Currency,
    val address: Address? = null,
    val deliveryIcon: String? = null,
    val deliveryHtml: String? = null,
    val title: String? = null,
    val notification: NotificationResponseV2? = null
) {
    /**
     * These aliases read the same fields: status is state, and image is the state icon, which can
     * be null.
     */
    val status: String get() = state
    val statusPositive: Boolean get() = orderStateSuccess
    val image: String? get() = orderStateIcon
    /**
     * number is externalId, not id; id is the one that openDetail passes on.
     */
    val number: Long get() = externalId
    val items: List<Product> get() = products
    val states: List<State> get() = stateList
    /**
     * price is finalAmount; clearAmount has no alias.
     */
    val price: BigDecimal get() = finalAmount

    /**
     * One step of the order. productIds and descriptions default to null, not to empty, so an
     * absent value and an empty one differ.
     */
    data class State(
        val icon: String,
        val title: String,
        val description: String?,
        val time: Long?,
        val comment1: String?,
        val comment2: String?,
        val type: String,
        val alterIcon: String?,
        val productIds: List<Long>? = null,
        val descriptions: Map<String, String>? = null
    ) {
        val comment: String? get() = comment1
        val secondComment: String? get() = comment2
        /**
         * A step's status is its type, while the order's status is its state.
         */
        val status: String get() = type
    }

    data class Seller(
        val id: Long,
        val name: String,
        val isPro: Boolean,
        val avatar: String?
    ) {
        val avatarUrl: String? get() = avatar
        /**
         * isVerified is isPro under another name.
         */
        val isVerified: Boolean get() = isPro
    }

    data class Product(
        val id: Long,
        val externalId: Long,
        val image: String?,
        val brandName: String,
        val price: BigDecimal,
        val size: String,
        val count: Int,
        val expertises: List<Expertise>?,
        val itemComment: String?,
        val metadata: Metadata?,
        val currency: Currency,
        val description: String? = null
    ) {
        /**
         * productId is externalId, so a product has two ids; id is the other one.
         */
        val productId: Long get() = externalId
        val imageUrl: String? get() = image
        /**
         * productName is brandName.
         */
        val productName: String get() = brandName
        val status: Metadata? get() = metadata

        data class Expertise(
            val id: Long,
            val cleaningPrice: BigDecimal?,
            val comment: String?
        )

        data class Metadata(
            val priceDescription: String?,
            val status: String?,
            val isGreen: Boolean?
        ) {
            val text: String? get() = status
            /**
             * Null counts as false: only isGreen == true gives true.
             */
            val isPositive: Boolean get() = isGreen == true
        }
    }

    /**
     * All fields are non-null; absence is expressed only by a null address on the order.
     */
    data class Address(
        val name: String,
        val region: String,
        val city: String,
        val phone: String,
        val addressDetails: AddressDetails
    )

    data class AddressDetails(
        val street: String,
        val apartment: String
    )
}
