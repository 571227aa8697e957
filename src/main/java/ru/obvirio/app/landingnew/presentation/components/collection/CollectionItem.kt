/*
 * Draws one collection tile: a 150 dp rounded square image loaded asynchronously from the
 * collection's image path, with the title centered below it. Tapping the image first reports a
 * click analytics event tagged with the block id and the tile's index, then passes the collection
 * to the caller's click handler.
 */
package ru.obvirio.app.landingnew.presentation.components.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.collection.Collection
import ru.obvirio.app.landingnew.presentation.loadingBrush

/**
 * The caller supplies index and blockId only for the analytics payload; neither affects the
 * layout.
 */
@Composable
internal fun CollectionItem(
    collection: Collection,
    onClick: (Collection) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    index: Int,
    blockId: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Built with the current composition's context; the drawable placeholder shows until the
        // image arrives, and the loaded image then fades in over it.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(collection.imgPath)
            // image placeholder drawable
            .placeholder(R.drawable.landing_image_placeholder)
            .crossfade(true)
            .build()
            AsyncImage(
                modifier = Modifier
                    .size(150.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                            // The click event is sent before onClick is invoked, so it always goes
                            // out ahead of whatever the handler does; index is the list position
                            // given by the caller, e.g. 0 for the first tile.
                            onAnalyticsEvent(
                                AnalyticsEvent(
                                    "click",
                                    mapOf(
                                        "chapter" to "collections",
                                        "id_chapter" to blockId,
                                        "id_item" to collection.id,
                                        "item" to "collection",
                                        "index" to index
                                    )
                                )
                            )
                            onClick(collection)
                    }
                    .background(loadingBrush()),
                model = imageRequest,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        // The title is fixed to the image's 150 dp width so it centers under it; at most two lines
        // are shown, and the 30 dp minimum height stops a one-line title from shrinking the tile
        // below that.
        Text(text = collection.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 7.dp)
                .defaultMinSize(minHeight = 30.dp)
                .width(150.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,)
    }
}
