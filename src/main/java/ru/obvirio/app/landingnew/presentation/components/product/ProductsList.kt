/*
 * Lays out one block of products as a single padded row in which every cell takes an equal share
 * of the width through weight(1f). Each item gets the block id, the shared click, like and
 * analytics callbacks, and its own select action carrying a one-based position. An empty Box is
 * added after an odd number of items.
 */
package ru.obvirio.app.landingnew.presentation.components.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.domain.entity.product.Products
import ru.obvirio.app.landingnew.presentation.components.IndexedSelectAction

@Composable
fun ProductsList(
    products: Products,
    onClick: (Product) -> Unit,
    onAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onLikeClick: (Product) -> Unit = {}
) {
    // Kept while the block stays the same; another block (another page or gender) shows its own items.
    val filteredProducts = remember(products) { products.items }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier goes to each item and to the filler rather than to the Row, so
        // anything it carries is repeated per cell. The remember keyed on onSelect and index hands
        // ProductItem the same action object across recompositions until either key changes, and
        // index 0 becomes position 1.
        filteredProducts.forEachIndexed { index, product ->
            ProductItem(
                product,
                blockId = products.blockId,
                modifier = modifier
                    .weight(1f),
                Modifier.padding(top = 0.dp),
                onAnalyticsEvent = onAnalyticsEvent,
                onClick = onClick,
                onSelect = remember(onSelect, index) { IndexedSelectAction(position = index + 1, onSelect = onSelect) },
                false,
                onLikeClick = onLikeClick
            )
        }
        // Fills the free cell so an odd last item keeps half the width
        if (filteredProducts.size % 2 != 0) {
            // The Box counts as one more weighted cell: with one item, the item and the Box each
            // get half; with three items, the three items and the Box each get a quarter.
            Box(
                modifier = modifier
                    .weight(1f)
            )
        }
    }
}
