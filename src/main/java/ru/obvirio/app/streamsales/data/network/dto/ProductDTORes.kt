/*
 * Holds a product as Gson reads it from a network response, then turns it into the app's domain
 * Product. Every field is private and nullable with a null default, so a missing JSON key leaves
 * null rather than failing, and code outside this class reaches the data only through toProduct.
 * toProduct reads a small subset of the fields and fills each gap with a fixed default; productId
 * is the one value it requires. The nested enums list string constants for sex, size type and
 * product state, while the matching DTO fields are kept as plain strings.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import io.swagger.client.models.AddressEndpointDTO
import io.swagger.client.models.AttributeWithValueDTO
import io.swagger.client.models.BrandDTORes
import io.swagger.client.models.CategoryDTORes
import io.swagger.client.models.CommentView
import io.swagger.client.models.DescriptionAttributeView
import io.swagger.client.models.ProductImageDTO
import io.swagger.client.models.ProductRejectReasonDTO
import io.swagger.client.models.SizeValueDTORes

import java.time.LocalDateTime

import java.math.BigDecimal

import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.data.network.dto.BargainCategory
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.Sizes

data class ProductDTORes(
    @SerializedName("attributeValueIds")
    private val attributeValueIds: List<Long>? = null,
    @SerializedName("attributeWithValues")
    private val attributeWithValues: List<AttributeWithValueDTO>? = null,
    @SerializedName("attributes")
    private val attributes: List<DescriptionAttributeView>? = null,
    @SerializedName("brand")
    private val brand: BrandDTORes? = null,
    @SerializedName("brandId")
    private val brandId: Long? = null,
    @SerializedName("category")
    private val category: CategoryDTORes? = null,
    @SerializedName("categoryId")
    private val categoryId: Long? = null,
    @SerializedName("changeTime")
    private val changeTime: LocalDateTime? = null,
    @SerializedName("changeTimestamp")
    private val changeTimestamp: Long? = null,
    @SerializedName("comments")
    private val comments: List<CommentView>? = null,
    @SerializedName("commentsCount")
    private val commentsCount: Int? = null,
    @SerializedName("commissionProc")
    private val commissionProc: BigDecimal? = null,
    @SerializedName("conditionId")
    private val conditionId: Long? = null,
    @SerializedName("createTime")
    private val createTime: LocalDateTime? = null,
    @SerializedName("createTimestamp")
    private val createTimestamp: Long? = null,
    @SerializedName("defectImages")
    private val defectImages: List<ProductImageDTO>? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("discount")
    private val discount: Int? = null,
    @SerializedName("fieldsLackingForModeration")
    private val fieldsLackingForModeration: List<String>? = null,
    @SerializedName("higherPrice")
    private val higherPrice: BigDecimal? = null,
    @SerializedName("images")
    private val images: List<ProductImageDTO>? = null,
    @SerializedName("isAtOffice")
    private val isAtOffice: Boolean? = null,
    @SerializedName("isLiked")
    private val isLiked: Boolean? = null,
    @SerializedName("isNewCollection")
    private val isNewCollection: Boolean? = null,
    @SerializedName("isOurChoice")
    private val isOurChoice: Boolean? = null,
    @SerializedName("isReadyForModeration")
    private val isReadyForModeration: Boolean? = null,
    @SerializedName("isVintage")
    private val isVintage: Boolean? = null,
    @SerializedName("likesCount")
    private val likesCount: Int? = null,
    @SerializedName("model")
    private val model: String? = null,
    @SerializedName("moderationHoursRemains")
    private val moderationHoursRemains: Long? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("origin")
    private val origin: String? = null,
    @SerializedName("ourChoiceStatusTime")
    private val ourChoiceStatusTime: LocalDateTime? = null,
    @SerializedName("parentCategories")
    private val parentCategories: List<CategoryDTORes>? = null,
    @SerializedName("pickupAddressEndpoint")
    private val pickupAddressEndpoint: AddressEndpointDTO? = null,
    @SerializedName("pickupAddressEndpointId")
    private val pickupAddressEndpointId: Long? = null,
    @SerializedName("price")
    private val price: BigDecimal? = null,
    @SerializedName("priceUpdateSubscribersCount")
    private val priceUpdateSubscribersCount: Int? = null,
    @SerializedName("priceWithoutCommission")
    private val priceWithoutCommission: BigDecimal? = null,
    @SerializedName("primaryImageUrl")
    private val primaryImageUrl: String? = null,
    @SerializedName("productId")
    private val productId: Long? = null,
    @SerializedName("productState")
    private val productState: String? = null,
    @SerializedName("productStateTime")
    private val productStateTime: LocalDateTime? = null,
    @SerializedName("productStateTimestamp")
    private val productStateTimestamp: Long? = null,
    @SerializedName("productWasPublishedByNewPublisher")
    private val productWasPublishedByNewPublisher: Boolean? = null,
    @SerializedName("publishTime")
    private val publishTime: LocalDateTime? = null,
    @SerializedName("publishTimestamp")
    private val publishTimestamp: Long? = null,
    @SerializedName("purchasePrice")
    private val purchasePrice: BigDecimal? = null,
    @SerializedName("purchaseYear")
    private val purchaseYear: Int? = null,
    @SerializedName("rejectReason")
    private val rejectReason: ProductRejectReasonDTO? = null,
    @SerializedName("rrpPrice")
    private val rrpPrice: BigDecimal? = null,
    @SerializedName("seller")
    private val seller: UserDTO? = null,
    @SerializedName("sellerRecievesSum")
    private val sellerRecievesSum: BigDecimal? = null,
    @SerializedName("sendToModeratorTime")
    private val sendToModeratorTime: LocalDateTime? = null,
    @SerializedName("sentToModeratorTimestamp")
    private val sentToModeratorTimestamp: Long? = null,
    @SerializedName("serialNumber")
    private val serialNumber: String? = null,
    @SerializedName("sex")
    private val sex: String? = null,
    @SerializedName("sizeType")
    private val sizeType: String? = null,
    @SerializedName("sizes")
    private val sizes: List<SizeValueDTORes>? = null,
    @SerializedName("startPrice")
    private val startPrice: BigDecimal? = null,
    @SerializedName("subscribedOnPriceUpdates")
    private val subscribedOnPriceUpdates: Boolean? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("currency")
    private val currency: CurrencyDTO? = null
) {

    // Builds the Product in a fixed order, passing arguments by position, so the order of the
    // locals passed below must match the Product constructor. Absent numbers become 0, absent
    // strings become "" and absent lists become empty. Any null field except productId therefore
    // yields a usable object instead of an error.
    fun toProduct(): Product {
        // A missing category becomes id 0 with an empty display name, and a missing id or name
        // alone is replaced the same way.
        val category = BargainCategory(
            this.category?.id ?: 0, this.category?.displayName ?: ""
        )
        val brand = this.brand?.name ?: ""
        val commentsCount = this.commentsCount ?: 0
        // The !! throws NullPointerException when the response carried no productId, so the caller
        // gets an exception instead of a Product.
        val productId = this.productId!!
        // Only the path of the first entry in images is used, after it is passed through
        // ImageLoader.getImageUrl. The result is null when the list is absent or empty, or when
        // that first path is null. primaryImageUrl and defectImages are not consulted.
        val image = this.images?.firstOrNull()?.path?.let { ImageLoader.getImageUrl(it)
        }
        val likesCount = this.likesCount ?: 0
        // BigDecimal.toInt drops the fractional part, so a price of 1999.99 becomes 1999. It is a
        // narrowing conversion, so a value outside the Int range keeps only its low-order bits.
        val productPrice = this.price?.toInt() ?: 0
        // The same truncation applies to the seller's sum: 850.50 becomes 850.
        val sellerEarn = this.sellerRecievesSum?.toInt() ?: 0
        val sizesList = this.sizes?.map { it.toSize() } ?: emptyList()
        // The size type comes from the first size entry's categorySizeType, not from this DTO's
        // own sizeType field. With no sizes it is "", and Sizes then holds an empty type and an
        // empty list.
        val sizeType = this.sizes?.firstOrNull()?.categorySizeType ?: ""
        val sizes = Sizes(sizeType, sizesList)
        // The value named likesHash is filled from priceUpdateSubscribersCount, not from
        // likesCount, which is passed separately.
        val likesHash = this.priceUpdateSubscribersCount ?: 0
        val title = this.name ?: ""
        // True only when conditionId is exactly 1. A null id or any other id, for example 2, gives
        // false.
        val isSale = this.conditionId == 1L
        // Three-step fallback: convert the DTO's currency if present. If it is absent, use
        // defaultCurrency(). If that also gives null, build a Currency with its no-argument
        // constructor.
        val currency = this.currency?.toCurrency() ?: defaultCurrency() ?: Currency()

        // The eighth positional argument is always null here, whatever the DTO contains.
        val product = Product(
            category,
            brand,
            commentsCount,
            productId,
            image,
            likesCount,
            productPrice,
            null,
            sellerEarn,
            sizes,
            likesHash,
            title,
            isSale,
            currency
        )

        // Writes the whole product's string form to standard output on every conversion.
        println("::: product = $product")
        return product
    }

    // Each constant's @SerializedName, name and value string are identical, so Gson reads and
    // writes the same text. For example, "FEMALE" maps to FEMALE, whose value is "FEMALE". A JSON
    // string that matches no constant does not map to any of them.
    enum class Sex(@SerializedName("value") val value: String) {
        @SerializedName("ADULT") ADULT("ADULT"),
        @SerializedName("BOY") BOY("BOY"),
        @SerializedName("CHILD") CHILD("CHILD"),
        @SerializedName("FEMALE") FEMALE("FEMALE"),
        @SerializedName("GIRL") GIRL("GIRL"),
        @SerializedName("MALE") MALE("MALE")
    }

    // The constants are string codes that must match the server's spelling exactly, including the
    // underscores in names such as COLLAR_CENTIMETERS and RING_EUROPEAN.
    enum class SizeType(@SerializedName("value") val value: String) {
        @SerializedName("AGE") AGE("AGE"),
        @SerializedName("AU") AU("AU"),
        @SerializedName("CENTIMETERS") CENTIMETERS("CENTIMETERS"),
        @SerializedName("COLLAR_CENTIMETERS") COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),
        @SerializedName("COLLAR_INCHES") COLLAR_INCHES("COLLAR_INCHES"),
        @SerializedName("DE") DE("DE"),
        @SerializedName("EU") EU("EU"),
        @SerializedName("FR") FR("FR"),
        @SerializedName("HEIGHT") HEIGHT("HEIGHT"),
        @SerializedName("INCHES") INCHES("INCHES"),
        @SerializedName("INT") INT("INT"),
        @SerializedName("IT") IT("IT"),
        @SerializedName("JEANS") JEANS("JEANS"),
        @SerializedName("JPN") JPN("JPN"),
        @SerializedName("NO_SIZE") NO_SIZE("NO_SIZE"),
        @SerializedName("RING_EUROPEAN") RING_EUROPEAN("RING_EUROPEAN"),
        @SerializedName("RING_RUSSIAN") RING_RUSSIAN("RING_RUSSIAN"),
        @SerializedName("RU") RU("RU"),
        @SerializedName("UK") UK("UK"),
        @SerializedName("US") US("US")
    }

    // The names must match the server's strings character for character, as BANED is spelled here.
    // Renaming a constant without also changing its @SerializedName and value would break the
    // mapping.
    enum class ProductState(@SerializedName("value") val value: String) {
        @SerializedName("BANED") BANED("BANED"),
        @SerializedName("DELETED") DELETED("DELETED"),
        @SerializedName("DRAFT") DRAFT("DRAFT"),
        @SerializedName("HIDDEN") HIDDEN("HIDDEN"),
        @SerializedName("NEED_MODERATION") NEED_MODERATION("NEED_MODERATION"),
        @SerializedName("NEED_RETOUCH") NEED_RETOUCH("NEED_RETOUCH"),
        @SerializedName("PUBLISHED") PUBLISHED("PUBLISHED"),
        @SerializedName("REJECTED") REJECTED("REJECTED"),
        @SerializedName("RETOUCH_DONE") RETOUCH_DONE("RETOUCH_DONE"),
        @SerializedName("SECOND_EDITION") SECOND_EDITION("SECOND_EDITION"),
        @SerializedName("SOLD") SOLD("SOLD")
    }
}
