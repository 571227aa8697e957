package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

/** The kind of a catalog menu block; Gson gives null for a kind not listed. */
enum class CategoryType {
    @SerializedName("social") Social,
    @SerializedName("list") List,
    @SerializedName("black") Black
}
