/*
 * Renders a full-width bottom button labelled with the localized show string, the product count
 * and a word for that count from getProductsWord, and hands clicks straight to the caller's
 * onClick.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.R

/**
 * Кнопка с количеством товаров.
 */
@Composable
internal fun ShowProducts(items: List<Product>, onClick: () -> Unit) {
    // Vertical padding 16.dp comes before height 45.dp, so the button takes 77.dp of height in
    // layout.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .height(45.dp),
    ) {
        // An empty list still shows a label, with count 0.
        Text(text = "${stringResource(id = R.string.show)} ${items.size} ${getProductsWord(items.size)}")
    }
}
