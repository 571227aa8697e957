/*
 * Collects the state's paging flow into a lazy list of product rows. Each row has an image, a
 * title, a brand and a checkbox that is checked when the product's id is in selectedIds. Both a
 * row tap and a checkbox tap call onToggle with that product.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import ru.obvirio.app.streamsales.domain.entities.Product

/**
 * The seller's published products to pick for the stream; a tap picks or drops one.
 */
@Composable
fun SelectProductsScreen(state: CreateStreamUiState.SelectProducts, onToggle: (Product) -> Unit) {
    val products = state.pagingFlow.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxWidth()) {
        items(products.itemCount) { index ->
            products[index]?.let { product ->
                Row(
                    Modifier.fillMaxWidth().clickable { onToggle(product) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(product.image, null, Modifier.size(56.dp))
                    Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                        Text(product.title)
                        Text(product.brand)
                    }
                    // The checkbox never changes by itself. It redraws only when a new state
                    // carries a changed selectedIds.
                    Checkbox(checked = product.id in state.selectedIds, onCheckedChange = { onToggle(product) })
                }
            }
        }
    }
}
