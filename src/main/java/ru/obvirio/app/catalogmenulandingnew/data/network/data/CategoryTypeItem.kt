package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

/** Reads only the kind of a block, to pick the class the whole block is read into. */
data class CategoryTypeItem(
    @SerializedName("type") val type: CategoryType?
)
