package ru.obvirio.app.filter.domain

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue

/**
 * The filters of a product list.
 */
object Filter {

    /** The seller types a list can be narrowed to. */
    enum class Value { Pro, Simple }

    /**
     * What the user has picked. sizes holds the chosen sizes of each size category (the key -1
     * keeps sizes not yet placed under one); conditions and tags are condition and tag ids; sort is
     * one of the sort codes (0: none).
     */
    data class Selection(
        val categories: Set<Category> = emptySet(),
        val brands: Set<Long> = emptySet(),
        val attributes: Set<Long> = emptySet(),
        val conditions: Set<Int> = emptySet(),
        val sizes: Map<Long, Set<SizeValue>> = emptyMap(),
        val priceRange: Pair<BigDecimal?, BigDecimal?> = null to null,
        val sellerTypes: Set<Value>? = null,
        val sort: Int = 0,
        val tags: Set<Int> = emptySet(),
        val productIds: Set<Long> = emptySet(),
        val extraOptions: Set<Int> = emptySet(),
        val selectedConditionId: Int? = null
    ) {
        val sortType: Int
            get() = sort

        /** The first chosen category (the list's category once currentFilter filled it in). */
        val category: Category
            get() = categories.first()

        /** The number of filter groups in use, which the filter button shows. */
        fun totalActiveCount(): Int = listOf(
            categories.isNotEmpty(),
            brands.isNotEmpty(),
            attributes.isNotEmpty(),
            conditions.isNotEmpty(),
            sizes.values.any { it.isNotEmpty() },
            priceRange.first != null || priceRange.second != null,
            sellerTypes != null,
            sort != 0
        ).count { it }
    }
}
