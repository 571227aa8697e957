/*
 * Slimmer product shape used for RecentlyViewDto entries, with id, image, brand, category, price
 * and optional currency. It has none of ProductDto's name, like, size or seller fields.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.data.network.dto.CurrencyDTO

data class RecentlyProductDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("imgPath")
    val imgPath: String?,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("currency")
    val currency: CurrencyDTO?
)
