/*
 * Gson models for a suggestion response: an id shared by the whole response and a list of
 * suggested values. Each value carries a product total, category and brand ids, and nested
 * attribute data. The repository flattens each value into a ResultItem.
 */
package ru.obvirio.app.search.product.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ResultResponse(@SerializedName("id") val idString: String,
                          @SerializedName("values") val items: List<Item>) {

    /**
     * parent_ids stays a raw JsonElement because it may arrive as a single number or as an array,
     * and rootId handles both forms.
     */
    data class Item(@SerializedName("search_value") val name: String,
               @SerializedName("products_total") val count: Int = 0,
               @SerializedName("parent_ids") val parentCategory: JsonElement?,
               @SerializedName("brand_id") val brandId: Long? = 0,
               @SerializedName("category_id") val selectedCategory: Long? = 0,
               @SerializedName("attributes") val attrNames: List<SomeWeirdAttrResponse?>?,
               @SerializedName("attribute_value_ids") val attrs: List<Long?>?)
    {
        /**
         * During mapping, only the first attribute in the list is read, and only for the name in
         * its nested values object.
         */
        data class SomeWeirdAttrResponse(@SerializedName("values") val nestedAttr: NestedAttrResponse?,
                                         @SerializedName("id") val id: Long = 0) {
            data class NestedAttrResponse(@SerializedName("name") val name: String = "",
                                          @SerializedName("id") val id: Long = 0)
        }
    }
}
