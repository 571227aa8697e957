/*
 * Returns a copy of a Filter.Selection with one price bound replaced: kind 0 sets the upper bound,
 * and any other kind sets the lower bound.
 */
package ru.obvirio.app.filter.presentation.screens2

import java.math.BigDecimal
import ru.obvirio.app.filter.domain.Filter

class FilterPriceFunction(
    private val price: BigDecimal,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(items: Any): Any =
        when (kind) {
            0 -> (items as Filter.Selection).copy(priceRange = items.priceRange.first to this.price)
            else -> (items as Filter.Selection).copy(priceRange = this.price to items.priceRange.second)
        }
}
