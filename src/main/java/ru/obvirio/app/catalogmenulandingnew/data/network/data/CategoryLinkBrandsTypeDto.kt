/*
 * Link payload that holds only the target category id.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CategoryLinkBrandsTypeDto(
    @SerializedName("categoryId") val categoryId: Long,
)
