/*
 * Describes one product as Gson reads it from JSON, with nested types for its category, brand,
 * sizes, images, seller and attribute pairs. Each @SerializedName fixes the JSON key, so a Kotlin
 * property can be renamed while its key stays the same. Where every constructor parameter has a
 * default, Kotlin emits a no-argument constructor that Gson calls, so absent keys keep those
 * defaults. Types without full defaults are filled only from the keys present. Every field is
 * read-only except page and index, which can be set after parsing.
 */
package ru.obvirio.app.core.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.product.data.CommentResponseV2
import ru.obvirio.app.publicationdefects.data.DefectResponse

@Keep
data class ProductResponseV2(
    @SerializedName("productId")
    val productId: Long = 0,
    @SerializedName("categoryId")
    val categoryId: Long = 0,
    @SerializedName("category")
    val category: CategoryResponse = CategoryResponse(),
    @SerializedName("brandId")
    val brandId: Long = 0,
    @SerializedName("brand")
    val brand: BrandResponse = BrandResponse(),
    @SerializedName("name")
    val name: String = "",
    @SerializedName("attributeValueIds")
    val attributeValueIds: List<Int> = listOf(),
    @SerializedName("attributes")
    val attributes: List<AttributeResponse> = listOf(),
    @SerializedName("attributeWithValues")
    val attributeWithValues: List<AttributeWithValueResponse>? = null,
    @SerializedName("sizeType")
    val sizeType: String = "",
    @SerializedName("sizes")
    val sizes: List<SizeResponse> = listOf(),
    @SerializedName("images")
    val images: List<ImageResponse> = listOf(),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("isVintage")
    val isVintage: Boolean = false,
    @SerializedName("conditionId")
    val conditionId: Long = 0,
    @SerializedName("price")
    val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("productState")
    val productState: String = "",
    @SerializedName("publishTimestamp")
    val publishTimestamp: Long = 0,
    @SerializedName("createTimestamp")
    val createTimestamp: Long = 0,
    @SerializedName("commentsCount")
    val commentsCount: Int = 0,
    @SerializedName("likesCount")
    val likesCount: Int = 0,
    @SerializedName("isOurChoice")
    val isOurChoice: Boolean = false,
    @SerializedName("isLiked")
    val isLiked: Boolean = false,
    @SerializedName("seller")
    val seller: SellerResponse = SellerResponse(),
    @SerializedName("url")
    val url: String = "",
    @SerializedName("higherPrice")
    val higherPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("isAtOffice")
    val isAtOffice: Boolean = false,
    @SerializedName("subscribedOnPriceUpdates")
    val subscribedOnPriceUpdates: Boolean = false,
    @SerializedName("model")
    val model: String? = "",
    @SerializedName("productWasPublishedByNewPublisher")
    val productWasPublishedByNewPublisher: Boolean = false,
    @SerializedName("comments")
    val comments: List<CommentResponseV2>? = null,
    @SerializedName("defectImages")
    val defects: List<DefectResponse>? = null,
    @SerializedName("startPrice")
    val startPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("rrpPrice")
    val rrpPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("isReadyForBargain")
    val isReadyForBargain: Boolean = false,
    @SerializedName("currency")
    val currency: CurrencyDTO? = CurrencyDTO(),
    @SerializedName("needsTranslateDescription")
    val needsTranslate: Boolean? = false,
    @SerializedName("availabilityForBargainDate")
        val availabilityForBargainDate: Date? = null,
    @SerializedName("pickupCountry")
    val pickupCountry: CountryDTO? = null,
    var page: String? = null,
    var index: Int = 0

) {
    // One size of the product, pairing the product's own size type and value with the category's.
    // None of its parameters has a default, so a missing key leaves a reference field null and a
    // number at zero, even where the Kotlin type is non-null. additionalSizeValues and offer may
    // be absent.
    data class SizeResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("productSizeType")
        val productSizeType: String,
        @SerializedName("productSizeValue")
        val productSizeValue: String,
        @SerializedName("categorySizeType")
        val categorySizeType: String,
        @SerializedName("categorySizeValue")
        val categorySizeValue: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("additionalSizeValues")
        val additionalSizeValues: Map<String, String>?,
        @SerializedName("offer")
        val offer: OfferDTOResponse?
    )

    // A flat title and value pair. attributeValueId is a nullable Long while the outer
    // attributeValueIds list holds Int, so code matching the two must convert types and handle
    // null.
    data class AttributeResponse(
        @SerializedName("attributeValueId")
        val attributeValueId: Long?,
        @SerializedName("title")
        val title: String,
        @SerializedName("value")
        val value: String
    )

    // Brand reference. When the brand object is absent, the defaults give id 0 and an empty name,
    // the same as the outer class default.
    data class BrandResponse(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String = ""
    )

    // Category with its several name forms. Every parameter has a default, so a partial object
    // still deserializes, with empty strings for any missing names and an empty additionalSizes
    // list.
    data class CategoryResponse(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("singularName")
        val singularName: String = "",
        @SerializedName("singularFullName")
        val singularFullName: String = "",
        @SerializedName("fullName")
        val fullName: String = "",
        @SerializedName("pluralName")
        val pluralName: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("additionalSizes")
        val additionalSizes: List<AdditionalSize> = listOf()
    ) {
        // An extra size dimension the category allows, named both as shown and in transliterated
        // form.
        data class AdditionalSize(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("transliterateName")
            val transliterateName: String
        )
    }

    // One product image. The list keeps the order it has in the JSON, while order holds a separate
    // position value.
    data class ImageResponse(
        @SerializedName("id")
        val id: Long,
        @SerializedName("path")
        val path: String,
        @SerializedName("order")
        val order: Int
    )

    // Seller summary. registrationTime is its only nullable field, so a missing value stays null
    // instead of becoming 0.
    data class SellerResponse(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("nickname")
        val nickname: String = "",
        @SerializedName("avatarPath")
        val avatarPath: String = "",
        @SerializedName("isPro")
        val isPro: Boolean = false,
        @SerializedName("firstChar")
        val firstChar: String = "",
        @SerializedName("isFollowed")
        val isFollowed: Boolean = false,
        @SerializedName("productsCount")
        val productsCount: Int = 0,
        @SerializedName("registrationTime")
        val registrationTime: Long? = null,
        @SerializedName("isTrusted")
        val isTrusted: Boolean = false
    )

    // Links one attribute to the value chosen for this product. Both halves are nullable, so
    // either can be missing on its own.
    data class AttributeWithValueResponse(
        @SerializedName("attribute")
        val attribute: AttributeDTOResponse?,
        @SerializedName("attributeValue")
        val attributeValue: AttributeValueResponse?
    ) {
        /**
         * Attribute definition. attributeValues lists its possible values using the same type as
         * the chosen value, so the chosen value can be found in the list by id.
         */
        data class AttributeDTOResponse(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("isRequired")
            val isRequired: Boolean,
            @SerializedName("showFilter")
            val showFilter: Boolean,
            @SerializedName("attributeValues")
            val attributeValues: List<AttributeValueResponse>?
        )

        /**
         * One attribute value together with its several word forms. Every text field is nullable,
         * so any form may be missing for a given value.
         */
        data class AttributeValueResponse(
            @SerializedName("id")
            val id: Long,
            @SerializedName("value")
            val value: String?,
            @SerializedName("transliterateValue")
            val transliterateValue: String?,
            @SerializedName("singularGenitiveValue")
            val singularGenitiveValue: String?,
            @SerializedName("pluralGenitiveValue")
            val pluralGenitiveValue: String?,
            @SerializedName("ofValue")
            val ofValue: String?,
            @SerializedName("icon")
            val icon: String?
        )
    }

}
