/*
 * Lays out a product card from top to bottom: the image with an optional badge over it, the brand,
 * the name, an optional size line, then a row with the price and the like counter. Three taps lead
 * out of the card. The card sends an analytics click and then calls onClick, the badge calls
 * onSelect, and the like text calls onLikeClick. The two inner clickables take their own taps, so
 * those do not also count as a card tap.
 */
package ru.obvirio.app.landingnew.presentation.components.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.CurrencyFormatter
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.presentation.loadingBrush

/**
 * A product card of the feed: image, brand, name, size, price and the like counter. A tap on the
 * card opens the product, on the heart likes it, on the seller's badge explains it.
 */
@Composable
fun ProductItem(
    product: Product,
    blockId: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onClick: (Product) -> Unit,
    onSelect: () -> Unit,
    isSingle: Boolean,
    onLikeClick: (Product) -> Unit,
) {
    Column(modifier = modifier.clickable {
        // The click report names the chapter products, the block id, the product id and
        // product.index, and it is sent before onClick runs.
        onAnalyticsEvent(
            AnalyticsEvent(
                "click",
                mapOf("chapter" to "products", "id_chapter" to blockId, "id_item" to product.id, "item" to "product", "index" to product.index)
            )
        )
        onClick(product)
    }) {
        Box {
            // A null imgPath builds no URL, and only the loading gradient shows; isSingle gives a
            // 280dp height, otherwise the image is 180dp tall.
            AsyncImage(
                model = product.imgPath?.let { ImageLoader.getImageUrl(it) },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = imageModifier.fillMaxWidth().height(if (isSingle) 280.dp else 180.dp).background(loadingBrush())
            )
            if (product.withBadge) {
                // The 6dp of padding sits outside the black background and the 4dp inside it, so
                // the tappable black label is inset from the image's corner.
                Text(
                    text = stringResource(R.string.landing_product_badge),
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(6.dp).background(Color.Black).clickable(onClick = onSelect).padding(4.dp)
                )
            }
        }
        // The brand is cut at one line without an ellipsis, while the name below gets one.
        Text(text = product.brandName, fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
        Text(text = product.name, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // An empty formattedSize drops the line entirely instead of leaving a blank gap.
        if (product.formattedSize.isNotEmpty()) Text(text = product.formattedSize, fontSize = 11.sp, color = Color.Gray, maxLines = 1)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the formatted price, a space and the currency sign; weight(1f) pushes the like
            // counter to the right end.
            Text(
                text = "${CurrencyFormatter.format(product.price.price)} ${product.currency.sign}",
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
            // Shows a filled heart when liked and an outline otherwise, followed by the count,
            // e.g. liked with 12 likes shows "♥ 12".
            Text(
                text = (if (product.isLiked.value) "♥ " else "♡ ") + product.likeCount.value,
                modifier = Modifier.clickable { onLikeClick(product) }.padding(4.dp)
            )
        }
    }
}
