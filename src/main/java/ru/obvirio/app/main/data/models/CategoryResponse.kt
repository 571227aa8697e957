package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.domain.model.Category

/**
 * A category of the catalog's trees as the server sends it, with its subcategories.
 */
class CategoryResponse {
    @SerializedName("id")
    val id: Long = 0

    @SerializedName("displayName")
    val name: String = ""

    @SerializedName("children")
    val children: List<CategoryResponse>? = null

    /** The subcategories under the name some answers give them. */
    @SerializedName("categories")
    val categories: List<CategoryResponse>? = null

    fun toCategory(): Category = Category(name, id, (children ?: categories)?.map { it.toCategory() })
}
