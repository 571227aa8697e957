/*
 * Product card bound by Gson with id, name, brand, category, price, like and badge state, sizes
 * and seller. Its currency field reuses CurrencyDTO from the address package.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.data.network.dto.CurrencyDTO

data class ProductDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("imgPath")
    val imgPath: String?,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("oldPrice")
    val oldPrice: Int?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("withBadge")
    val withBadge: Boolean,
    @SerializedName("sizeType")
    val sizeType: String,
    @SerializedName("sizes")
    val sizes: List<SizeDto>?,
    @SerializedName("formattedSize")
    val formattedSize: String?,
    @SerializedName("seller")
    val seller: SellerDto,
    @SerializedName("currency")
    val currency: CurrencyDTO?
)
