/*
 * Gson maps one category tree node here: its display name, its id and an optional list of child
 * nodes.
 */
package ru.obvirio.app.main.domain.categories

import com.google.gson.annotations.SerializedName

class CategoryResponse {
    @SerializedName("displayName")
    private lateinit var name:String

    @SerializedName("children")
    private var children:List<CategoryResponse>? = null

    @SerializedName("id")
    private var id:Long = 0L

}
