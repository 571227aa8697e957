/*
 * Link payload with a target category id and a free-form type string.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CategoryLinkProTypeDto(
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("type") val type: String
)
