/*
 * Lists the child type tags, where Gson matches the JSON string "banner" to BANNER.
 */
package ru.obvirio.app.catalogmenulandingnew.data.network.data

import com.google.gson.annotations.SerializedName

enum class CategoryChildrenType {
    @SerializedName("banner") BANNER
}
