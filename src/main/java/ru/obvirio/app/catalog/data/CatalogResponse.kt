/*
 * Gson model of a product page: its items plus total item and page counts.
 */
package ru.obvirio.app.catalog.data

import com.google.gson.annotations.SerializedName

class CatalogResponse(
    @SerializedName("items") var items: List<CatalogItem>,
    @SerializedName("totalItemsCount") var totalItemsCount: Int,
    @SerializedName("totalPagesCount") var totalPagesCount: Int
)
