/*
 * Carries one stream product from the network, with fields bound by Gson names, and toProduct
 * flattens it into the domain Product. It reduces the nested brand to its title and the category
 * to a BargainCategory. It resolves the image path to a URL through ImageLoader and turns each
 * size DTO into a Size. Size type strings are passed through as received. The nested SizeType enum
 * lists the size type names that the serialized form uses.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.data.network.dto.BargainCategory
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.Size
import ru.obvirio.app.streamsales.domain.entities.Sizes

/**
 * Amounts are whole Ints as received. price and oldPrice are copied unchanged, so an absent
 * oldPrice stays null in the resulting Product.
 */
data class StreamProductDTO(
    @SerializedName("brand")
    private val brand: StreamProductBrandDTO,
    @SerializedName("category")
    private val category: StreamProductCategoryDTO,
    @SerializedName("commentsCount")
    private val commentsCount: Int,
    @SerializedName("discountInPercent")
    private val discountInPercent: Int? = null,
    @SerializedName("id")
    private val id: Long,
    @SerializedName("imagePath")
    private val imagePath: String,
    @SerializedName("likesCount")
    private val likesCount: Int,
    @SerializedName("oldPrice")
    private val oldPrice: Int? = null,
    @SerializedName("price")
    private val price: Int,
    @SerializedName("priceUpdateSubscribersCount")
    private val priceUpdateSubscribersCount: Int,
    @SerializedName("sellerRecievesSum")
    private val sellerRecievesSum: Int? = null,
    @SerializedName("sizeType")
    private val sizeType: String,
    @SerializedName("sizes")
    private val sizes: List<StreamProductSizeDTO>,
    @SerializedName("title")
    private val title: String,
    @SerializedName("withBadge")
    private val withBadge: Boolean,

    @SerializedName("currency")
    private val currency: CurrencyDTO?
) {
    /**
     * A missing sellerRecievesSum becomes 0. Currency falls back from the response value to
     * defaultCurrency(), then to an empty Currency(), so the product always has a currency. With an empty
     * sizes list, sizeType comes from the product itself and the size list is empty.
     */
    fun toProduct() = Product(
        category = BargainCategory(category.id, category.title),
        brand = brand.title,
        commentCount = commentsCount,
        id = id,
        image = imagePath?.let { ImageLoader.getImageUrl(it) },
        likeCount = likesCount,
        price = price,
        oldPrice = oldPrice,
        sellerRecieves = sellerRecievesSum ?: 0,
        sizes = Sizes(
            // the first size's type takes precedence over the product's own size type
            sizeType = sizes.getOrNull(0)?.sizeType ?: sizeType,
            sizes = sizes.map {
                // Sizes keep their response order. The size title fills both title and
                // valueForDisplay. purchaseStatus must exactly match a
                // StreamProductSizeDTO.PurchaseStatus entry name, or valueOf throws
                // IllegalArgumentException and no Product is built.
                Size(
                    id = it.id,
                    title = it.title,
                    sizeType = it.sizeType,
                    valueForDisplay = it.title,
                    isNoSize = it.isNoSize,
                    purchaseStatus = it.purchaseStatus.let(StreamProductSizeDTO.PurchaseStatus::valueOf)
                )
            }
        ),
        subscribers = priceUpdateSubscribersCount,
        title = title,
        withBadge = withBadge,
        currency =
        currency?.toCurrency() ?: defaultCurrency() ?: Currency()
    )

    /**
     * Each of the 20 entries uses the same string as its name, value and serialized name. So
     * SizeType.valueOf on a raw sizeType string would accept exactly these names, and "NO_SIZE" is
     * one of them.
     */
    enum class SizeType(val value: String) {
        @SerializedName("AGE")
        AGE("AGE"),

        @SerializedName("AU")
        AU("AU"),

        @SerializedName("CENTIMETERS")
        CENTIMETERS("CENTIMETERS"),

        @SerializedName("COLLAR_CENTIMETERS")
        COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),

        @SerializedName("COLLAR_INCHES")
        COLLAR_INCHES("COLLAR_INCHES"),

        @SerializedName("DE")
        DE("DE"),

        @SerializedName("EU")
        EU("EU"),

        @SerializedName("FR")
        FR("FR"),

        @SerializedName("HEIGHT")
        HEIGHT("HEIGHT"),

        @SerializedName("INCHES")
        INCHES("INCHES"),

        @SerializedName("INT")
        INT("INT"),

        @SerializedName("IT")
        IT("IT"),

        @SerializedName("JEANS")
        JEANS("JEANS"),

        @SerializedName("JPN")
        JPN("JPN"),

        @SerializedName("NO_SIZE")
        NO_SIZE("NO_SIZE"),

        @SerializedName("RING_EUROPEAN")
        RING_EUROPEAN("RING_EUROPEAN"),

        @SerializedName("RING_RUSSIAN")
        RING_RUSSIAN("RING_RUSSIAN"),

        @SerializedName("RU")
        RU("RU"),

        @SerializedName("UK")
        UK("UK"),

        @SerializedName("US")
        US("US")
    }
}
