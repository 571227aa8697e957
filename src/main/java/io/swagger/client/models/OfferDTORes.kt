/*
 * Holds one offer as Gson reads it from JSON. Gson fills the thirteen private nullable fields by
 * reflection, and a key missing from the JSON leaves its field null. Code outside the class cannot
 * read these fields, so equals, hashCode and toString are the only views of the data, and all
 * three walk the same fields in the same order. The nested enums list the known product states and
 * offer statuses as JSON constants.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.streamsales.data.network.dto.ProductDTORes

class OfferDTORes {
    /**
     * Each field is a val set to null at construction, and Gson overwrites it afterwards, so an
     * instance built without JSON has every field null.
     */
    @SerializedName("brandId")
    private val brandId: Long? = null

    @SerializedName("categoryId")
    private val categoryId: Long? = null

    @SerializedName("consumed")
    private val consumed: Boolean? = null

    @SerializedName("id")
    private val id: Long? = null

    @SerializedName("isSizeAvailable")
    private val isSizeAvailable: Boolean? = null

    @SerializedName("negotiatedPrice")
    private val negotiatedPrice: BigDecimal? = null

    /**
     * Kept as a raw String, so a status text outside the OfferStatus constants is stored as it is.
     */
    @SerializedName("offerStatus")
    private val offerStatus: String? = null

    @SerializedName("offerorId")
    private val offerorId: Long? = null

    @SerializedName("price")
    private val price: BigDecimal? = null

    @SerializedName("product")
    private val product: ProductDTORes? = null

    @SerializedName("productId")
    private val productId: Long? = null

    @SerializedName("productState")
    private val productState: String? = null

    @SerializedName("sizeId")
    private val sizeId: Long? = null

    /**
     * Returns true for the same instance and false for anything that is not an OfferDTORes, then
     * returns false at the first field that differs; two nulls compare equal because != on
     * nullable values is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferDTORes) return false

        val offerDTORes = other
        if (brandId != offerDTORes.brandId) return false
        if (categoryId != offerDTORes.categoryId) return false
        if (consumed != offerDTORes.consumed) return false
        if (id != offerDTORes.id) return false
        if (isSizeAvailable != offerDTORes.isSizeAvailable) return false
        // BigDecimal equality counts scale, so 10.0 and 10.00 make two offers unequal; hashCode
        // follows the same rule, so the two stay consistent.
        if (negotiatedPrice != offerDTORes.negotiatedPrice) return false
        if (offerStatus != offerDTORes.offerStatus) return false
        if (offerorId != offerDTORes.offerorId) return false
        if (price != offerDTORes.price) return false
        if (product != offerDTORes.product) return false
        if (productId != offerDTORes.productId) return false
        if (productState != offerDTORes.productState) return false
        if (sizeId != offerDTORes.sizeId) return false

        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, starting from 0: multiply by 31,
     * then add the field's hash, or 0 for null. With only productId = 2 set, the productId step
     * gives 2, and the last two steps give 62 and then 1922; Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (consumed?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isSizeAvailable?.hashCode() ?: 0)
        result = 31 * result + (negotiatedPrice?.hashCode() ?: 0)
        result = 31 * result + (offerStatus?.hashCode() ?: 0)
        result = 31 * result + (offerorId?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productState?.hashCode() ?: 0)
        result = 31 * result + (sizeId?.hashCode() ?: 0)

        return result
    }

    /**
     * Null fields print as the word null, and product is rendered through its own toString.
     */
    override fun toString(): String = buildString {
        append("OfferDTORes(brandId=").append(brandId)
        append(", categoryId=").append(categoryId)
        append(", consumed=").append(consumed)
        append(", id=").append(id)
        append(", isSizeAvailable=").append(isSizeAvailable)
        append(", negotiatedPrice=").append(negotiatedPrice)
        append(", offerStatus=").append(offerStatus)
        append(", offerorId=").append(offerorId)
        append(", price=").append(price)
        append(", product=").append(product)
        append(", productId=").append(productId)
        append(", productState=").append(productState)
        append(", sizeId=").append(sizeId)
        append(")")
    }

    enum class ProductState(@SerializedName("value") val value: String) {
        @SerializedName("BANED")
        BANED("BANED"),

        @SerializedName("DELETED")
        DELETED("DELETED"),

        @SerializedName("DRAFT")
        DRAFT("DRAFT"),

        @SerializedName("HIDDEN")
        HIDDEN("HIDDEN"),

        @SerializedName("NEED_MODERATION")
        NEED_MODERATION("NEED_MODERATION"),

        @SerializedName("NEED_RETOUCH")
        NEED_RETOUCH("NEED_RETOUCH"),

        @SerializedName("PUBLISHED")
        PUBLISHED("PUBLISHED"),

        @SerializedName("REJECTED")
        REJECTED("REJECTED"),

        @SerializedName("RETOUCH_DONE")
        RETOUCH_DONE("RETOUCH_DONE"),

        @SerializedName("SECOND_EDITION")
        SECOND_EDITION("SECOND_EDITION"),

        @SerializedName("SOLD")
        SOLD("SOLD");
    }

    enum class OfferStatus(@SerializedName("value") val value: String) {
        ACCEPTED("ACCEPTED"),

        PENDING("PENDING"),

        REJECTED("REJECTED");
    }
}
