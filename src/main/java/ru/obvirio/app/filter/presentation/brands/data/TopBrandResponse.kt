/*
 * Gson mapping of a top-brand entry: id, display name, product count and url name, without
 * products or like state.
 */
package ru.obvirio.app.filter.presentation.brands.data

import com.google.gson.annotations.SerializedName

data class TopBrandResponse(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("productsCount")
    var productsCount: Int = 0,
    @SerializedName("urlName")
    var urlName: String
)
