/*
 * Holds only a block's id, so Gson ignores any other JSON fields.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CatalogTypeSocialDto(
    @SerializedName("blockId")
    val blockId: String,
)
