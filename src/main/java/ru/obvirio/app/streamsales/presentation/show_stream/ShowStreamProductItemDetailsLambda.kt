/*
 * Lays out one product's size summary in a 124.dp-wide row: a localized label, the size titles
 * joined by commas, and the size type name, each kept to one line.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.R

@Composable
internal fun ProductItemDetails(product: Product) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .width(124.dp)
            .padding(horizontal = 8.dp, vertical = 12.dp)
    ) {
        // The trailing space keeps the label from touching the sizes text.
        Text(
            text = stringResource(id = R.string.product_size) + " ",
            maxLines = 1,
        )
        // Titles are joined in list order, so sizes S and M give "S, M", and an empty size list
        // gives an empty string.
        val sizes = product.sizes.sizes.joinToString(", ") { it.title }
        // "NO_SIZE" gives an empty string, so no size type text is shown.
        val sizeName =
            if (product.sizes.sizeType == "NO_SIZE") "" else product.sizes.sizeType
        // длинный текст размеров занимает всё оставшееся место в строке
        val constraints =
            if ((sizes.length + sizeName.length) > 10) Modifier.weight(1f) else Modifier
        // With the weight, this text takes the leftover width and is cut with an ellipsis. For
        // example, "S, M" (4 chars) with type "EU" (2) totals 6 and keeps its natural width, while
        // 9 chars plus "EU" totals 11 and gets the weight.
        Text(
            text = sizes,
            modifier = constraints,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Only start padding is set, so this adds a 4.dp gap between the sizes and the type name.
        Spacer(modifier = Modifier.padding(start = 4.dp))
        Text(text = sizeName, maxLines = 1)
    }
}
