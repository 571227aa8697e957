/*
 * Describes a product as the backend returns it, for Gson to fill from JSON. Each property reads
 * the key named in its @SerializedName, not its Kotlin name; sellerReceivesSum, for example, reads
 * "sellerRecievesSum". Renaming a property therefore leaves parsing unchanged, while editing an
 * annotation string changes which key is read. Nested classes model the category, brand, sizes,
 * images, rejection and pickup contact. Nothing here validates or converts values beyond Gson's
 * own type mapping.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON keep their defaults: null everywhere except currency, which starts as an
 * empty CurrencyDTO. minPrice is the only var here, so it can be reassigned after parsing.
 */
data class NewProductRemote(
    @SerializedName("productId") val productId: Long? = null,
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("category") val category: CategoryRemote? = null,
    @SerializedName("brandId") val brandId: Long? = null,
    @SerializedName("brand") val brand: BrandRemote? = null,
    @SerializedName("attributeValueIds") val attributeValueIds: List<Long>? = null,
    @SerializedName("sizeType") val sizeType: String? = null,
    @SerializedName("sizes") val sizes: List<SizeValueRemote>? = null,
    @SerializedName("images") val images: List<ProductImageRemote>? = null,
    @SerializedName("defectImages") val defectImages: List<DefectResponse>? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isVintage") val isVintage: Boolean? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("purchasePrice") val purchasePrice: BigDecimal? = null,
    @SerializedName("purchaseYear") val purchaseYear: Int? = null,
    @SerializedName("serialNumber") val serialNumber: String? = null,

    @SerializedName("conditionId") val conditionId: Long? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("rrpPrice") val rrpPrice: BigDecimal? = null,
    @SerializedName("productState") val productState: String? = null,
    @SerializedName("rejectReason") val rejectReason: RejectReasonRemote? = null,
    @SerializedName("pickupAddressEndpoint") val pickupAddressEndpoint: UserRemote? = null,
    @SerializedName("pickupAddressEndpointAggregationId") val pickupAddressEndpointAggregationId: Long? = null,
    @SerializedName("moderationHoursRemains") val moderationHoursRemains: Long? = null,
    @SerializedName("publishTimestamp") val publishTimestamp: Long? = null,
    @SerializedName("sellerRecievesSum") val sellerReceivesSum: BigDecimal? = null,
    @SerializedName("priceUpdateSubscribersCount") val priceUpdateSubscribersCount: Int? = null,
    @SerializedName("commentsCount") val commentsCount: Int? = null,
    @SerializedName("likesCount") val likesCount: Int? = null,
    @SerializedName("seller") val seller: SaleResponse.SellerResponse? = null,
    @SerializedName("minPrice") var minPrice: Int? = null,
    @SerializedName("higherPrice") val higherPrice: BigDecimal? = null,
    @SerializedName("currency") val currency: CurrencyDTO? = CurrencyDTO(),
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("salesChannel") val salesChannel: String? = null,
    @SerializedName("userRole") val userRole: Int? = null,
    @SerializedName("availability") val availability: Int? = null,
) {

    // All fields have defaults, so a missing order key leaves 0. Such an image cannot be told
    // apart from one explicitly placed at order 0.
    data class ProductImageRemote(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("path")
        var path: String? = null,
        @SerializedName("order")
        var order: Int = 0
    )

    // id, count and additionalSizeValues have no defaults, so there is no no-argument constructor.
    // Gson then builds the object without running Kotlin's constructor: a missing id or count
    // reads as 0, and Kotlin's null checks are skipped. The string keys of the
    // additionalSizeValues JSON object are parsed by Gson into Long keys.
    data class SizeValueRemote(
        @SerializedName("id")
        val id: Long,
        @SerializedName("count")
        val count: Int,
        @SerializedName("productSizeValue")
        val name: String? = null,
        @SerializedName("additionalSizeValues")
        val additionalSizeValues: Map<Long, Int>?,
    )

    // Holds the brand id and name; both stay null when their keys are absent.
    data class BrandRemote(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("name")
        var name: String? = null
    )

    // Groups a rejection: separate comments for price, images, description and other issues, a
    // price, and images reusing ProductImageRemote. timestamp and rejectorId default to 0 rather
    // than null, so a missing value reads as 0.
    data class RejectReasonRemote(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("timestamp")
        var timestamp: Long = 0,
        @SerializedName("rejectorId")
        var rejectorId: Long = 0,
        @SerializedName("price")
        var price: BigDecimal? = null,
        @SerializedName("priceComment")
        var priceComment: String? = null,
        @SerializedName("imageComment")
        var imageComment: String? = null,
        @SerializedName("descriptionComment")
        var descriptionComment: String? = null,
        @SerializedName("otherComment")
        var otherComment: String? = null,
        @SerializedName("images")
        var images: List<ProductImageRemote>? = null
    )

    // name is filled from the displayName key, while every other field reads a key spelled like
    // its property.
    data class CategoryRemote(
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("displayName")
        var name: String? = null,
        @SerializedName("singularName")
        var singularName: String? = null,
        @SerializedName("singularFullName")
        var singularFullName: String? = null,
        @SerializedName("fullName")
        var fullName: String? = null,
        @SerializedName("pluralName")
        var pluralName: String? = null,
        @SerializedName("url")
        var url: String? = null
    )

    // firstName, lastName, phone and address lack defaults, so, as with SizeValueRemote, Gson
    // creates this without its constructor and missing keys stay null.
    data class UserRemote(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("patronymicName") val patronymicName: String? = null,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("address") val address: AddressRemote?,
    )

    // address here is a single text value alongside city, not a nested object.
    data class AddressRemote(
        @SerializedName("city") val city: String? = null,
        @SerializedName("address") val address: String? = null,
    )
}
