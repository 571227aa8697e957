/*
 * Kinds of landing content blocks; each constant's serialized name equals its own name, so Gson
 * maps JSON strings to constants one to one.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

/*
     - ADV_BANNER
     - BANNER
     - SINGLE_BANNER
     - RECENTLY_VIEW
     - COLLECTION
     - CELEBRITY
     - ADDITIONAL_COLLECTION
     - SELECTION
     - INSTAGRAM
     - PRODUCT
     - BLOG
     - LIST_ITEMS
 */
enum class ContentType {
    /**
     * Gson reads a JSON string that matches none of these names as null, so fields of this type
     * can come back null.
     */
    @SerializedName("ADV_BANNER")
    ADV_BANNER,

    @SerializedName("BANNER")
    BANNER,

    @SerializedName("SINGLE_BANNER")
    SINGLE_BANNER,

    @SerializedName("RECENTLY_VIEW")
    RECENTLY_VIEW,

    @SerializedName("COLLECTION")
    COLLECTION,

    @SerializedName("CELEBRITY")
    CELEBRITY,

    @SerializedName("ADDITIONAL_COLLECTION")
    ADDITIONAL_COLLECTION,

    @SerializedName("SELECTION")
    SELECTION,

    @SerializedName("INSTAGRAM")
    INSTAGRAM,

    @SerializedName("PRODUCT")
    PRODUCT,

    @SerializedName("BLOG")
    BLOG,

    @SerializedName("LIST_ITEMS")
    LIST_ITEMS
}
