/*
 * Wraps the list content found under a block's "data" key.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogTypeList(
    @SerializedName("data")
    val categoryContentListDto: CategoryContentListDto,
)
