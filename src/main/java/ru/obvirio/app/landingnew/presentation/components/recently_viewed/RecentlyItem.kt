/*
 * Draws one recently viewed product as a rounded (2dp), elevated card whose content is fixed at
 * 133 by 200dp: an image band, the name, the brand and the rounded-down price. Taps go through a
 * BlogClickAction built from the analytics callback, block id, product, list index, navigation
 * callback and the constant 1, and remember keeps it across recompositions. The caller's modifier
 * is reused on the Column, the image Box, the image and all three texts, so whatever it holds is
 * applied at each of these levels.
 */
package ru.obvirio.app.landingnew.presentation.components.recently_viewed

import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import java.math.BigDecimal
import java.math.RoundingMode

import ru.obvirio.app.bargain.presentation.theme.subtitleColor
import ru.obvirio.app.core.CurrencyFormatter
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlySomeProduct
import ru.obvirio.app.landingnew.presentation.components.blog.BlogClickAction
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

@Composable
fun RecentlyItem(
    product: RecentlySomeProduct,
    onClick: (LandingNewEvents) -> Unit,
    onAnalyticsEvent: (event: AnalyticsEvent) -> Unit,
    index: Int,
    blockId: String,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(size = 2.dp)
    val latestCellBackgroundColor = colorResource(id = R.color.white)
    // Keyed on all five inputs, a new action object is created only when one of them changes, so
    // clickable receives the same instance otherwise.
    val onClickItem = remember(onAnalyticsEvent, blockId, product, index, onClick) {
        BlogClickAction(onAnalyticsEvent, blockId, product, index, onClick, 1)
    }
    // The click is set on the Card's own fresh Modifier, so the whole card surface reacts,
    // independent of the caller's modifier.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .clickable(onClick = onClickItem),
        shape = shape,
        backgroundColor = latestCellBackgroundColor,
        elevation = 4.dp
    ) {
        Column(
            modifier = modifier.size(
                width = 133.dp,
                height = 200.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reserves a 100dp tall image band above the texts, whatever the height of the loaded
            // image.
            Box(
                modifier = modifier.height(100.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // One placeholder drawable covers loading, a failed load and Coil's fallback case
                // of null data, and the disk cache key is the URL itself. With 33dp padding on
                // each side of the 133dp column, the image gets at most 67dp of width when the
                // caller's modifier adds no size of its own.
                AsyncImage(
                    model = ImageRequest.Builder(context = LocalContext.current)
                        .data(data = product.imageUrl)
                        .error(R.drawable.recently_image_placeholder)
                        .placeholder(R.drawable.recently_image_placeholder)
                        .fallback(R.drawable.recently_image_placeholder)
                        .diskCacheKey(product.imageUrl)
                        .build(),
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = 33.dp, end = 33.dp)
                        .align(alignment = Alignment.Center)
                        .wrapContentSize(),
                )
            }

            // Name and brand are each held to one centered line, cut with an ellipsis, inside 16dp
            // side padding.
            Text(
                text = product.name,
                modifier = modifier
                    .padding(
                        start = 16.dp,
                        top = 18.dp,
                        end = 16.dp
                    ),
                color =colorResource(id = R.color.black),
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = product.brand,
                modifier = modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp
                ),
                color = MaterialTheme.colors.subtitleColor,
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            val price = product.price
            // The amount is truncated toward zero to a whole number before formatting, so 1299.99
            // becomes 1299. The formatted number and the currency are then passed as the two
            // arguments of product_price.
            Text(
                text = stringResource(
                    id = R.string.product_price,
                    CurrencyFormatter.format(BigDecimal.valueOf(price.amount).setScale(0, RoundingMode.DOWN)),
                    price.currency,
                ),
                modifier = modifier.padding(
                    start = 0.dp,
                    top = 7.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                color = colorResource(id = R.color.black),
                fontSize = 12.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
