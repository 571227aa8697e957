package ru.obvirio.app.core.domain.model

/**
 * What the filter screen may offer for the current product list, as the server reports it.
 */
data class AvailableFilters(
    val categories: List<Long>?,
    val colors: List<Long>?,
    val brands: List<Long>?,
    val tags: List<String>?,
    val tagCounts: Map<String, Int>?,
    val tagsRequests: Boolean,
    val ourChoiceCounts: Boolean,
    val brandCounts: Boolean,
    val productConditionCounts: Boolean,
    val supplierTypeCounts: Map<String, Int>?,
    val customTags: List<String>?,
    val useNewFilters: Boolean,
    val collections: Boolean,
    val customSelections: Boolean,
    val attributes: List<Long>? = null,
    /** The condition ids, sizes and price range still to be had, and which seller types sell here. */
    val conditions: List<Int>? = null,
    val sizes: List<Long>? = null,
    val minPrice: java.math.BigDecimal? = null,
    val maxPrice: java.math.BigDecimal? = null,
    val hasProSellers: Boolean = false,
    val hasSimpleSellers: Boolean = false
)
