package ru.obvirio.app.filter.presentation.screens2

import java.math.BigDecimal
import ru.obvirio.app.filter.domain.Filter

/**
 * Returns a copy of the selection. The bound not being replaced is kept as is.
 */
class FilterPriceSelectionFunction(
    private val fragment: FilterPriceFragment,
    private val price: BigDecimal,
    private val kind: Int
) : (Any) -> Any {
    // kind 0 replaces the upper bound of the price range, any other kind the lower bound
    override fun invoke(items: Any): Any =
        when (kind) {
            // Only the new price goes through normalizePrice. Example: (a to b) with kind 0
            // becomes (a to normalizePrice(price)).
            0 -> (items as Filter.Selection).copy(
                priceRange = items.priceRange.first to fragment.normalizePrice(this.price))
            else -> (items as Filter.Selection).copy(
                priceRange = fragment.normalizePrice(this.price) to items.priceRange.second)
        }
}
