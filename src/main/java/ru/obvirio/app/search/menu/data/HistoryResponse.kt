/*
 * Gson data classes for the product search history response. The top level holds an id and a list
 * of entries. Each entry holds a search value, a product count and optional category, brand and
 * attribute filters.
 */
package ru.obvirio.app.search.menu.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("id") val idString: String,
    @SerializedName("values") val items: List<Item>
) {
    /**
     * The parent_ids field is kept as a raw JsonElement, so any JSON shape is accepted there. Only
     * the nullable fields, such as category, brand and the attribute lists, are typed to allow a
     * missing or null value.
     */
    data class Item(
        @SerializedName("search_value") val title: String,
        @SerializedName("products_total") val count: Int,
        @SerializedName("category_id") val selectedCategory: Long?,
        @SerializedName("parent_ids") val parentCategory: JsonElement,
        @SerializedName("brand_id") val brandId: Long?,
        @SerializedName("attribute_value_ids") val attrs: List<Long>?,
        @SerializedName("attributes") val attrNames: List<SomeWeirdAttrResponse>?,
        @SerializedName("base") val base: String
    ) {
        /**
         * Each attribute entry has its own id and an optional nested value that has a name and an
         * id.
         */
        data class SomeWeirdAttrResponse(
            @SerializedName("values") val nestedAttr: NestedAttrResponse?,
            @SerializedName("id") val id: Long
        ) {
            data class NestedAttrResponse(
                @SerializedName("name") val name: String,
                @SerializedName("id") val id: Long
            )
        }
    }
}
