/*
 * Gson model of one catalog category. The no-arg constructor's defaults stay for any key the JSON
 * omits.
 */
package ru.obvirio.app.catalogmenunew.data

import com.google.gson.annotations.SerializedName

class CategoryResponse {
    @SerializedName("displayName")
    val name: String = ""

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("hasChildren")
    val hasChildren: Boolean = false

    @SerializedName("children")
    private val children: List<CategoryResponse>? = null
}
