/*
 * Draws one collection tile: a 100 dp square cover loaded asynchronously with a placeholder, and
 * under it the title on one bold, centered line. Tapping the cover first reports a select_item
 * analytics event built from blockId, the item's id and index, and then hands the item to onClick.
 * The tile keeps no state of its own, and the image request is rebuilt on each recomposition from
 * collection.imgPath.
 */
package ru.obvirio.app.landingnew.presentation.components.additional_collection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.ImageRequest
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalItem

/**
 * The caller supplies blockId and index so the click event can name this tile's block and
 * position. A null blockId is put into the params map as null. The modifier parameter is applied
 * only to the title text, not to the column.
 */
@Composable
fun AdditionalCollectionItem(
    collection: AdditionalItem,
    blockId : String?,
    index: Int,
    onClick: (AdditionalItem) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val context = LocalContext.current

        // imgPath serves as both the image source and the memory-cache key, so tiles with the same
        // path share one cache entry. A null path also leaves the key null.
        val imageRequest = ImageRequest.Builder(context)
            .data(collection.imgPath)
            .placeholder(R.drawable.placeholder)
            .memoryCacheKey(collection.imgPath?.let { MemoryCache.Key(it) })
            .crossfade(true)
            .build()
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .clip(shape = RoundedCornerShape(2.dp))
                .clickable {

                            // The event goes out before onClick runs. It carries the same chapter,
                            // item and index params that the list's per-tile view event uses.
                            onAnalyticsEvent(
                                AnalyticsEvent(
                                    name = "select_item",
                                    params = mapOf(
                                        "chapter" to "collections",
                                        "id_chapter" to blockId,
                                        "id_item" to collection.id,
                                        "item" to "collection",
                                        "index" to index,
                                    )
                                )
                            )


                    onClick(collection)
                },
            contentScale = ContentScale.Crop,

            )

        // A null title becomes an empty string, so the text still takes its 7 dp top padding and
        // one line of height, and tiles in a row stay the same height.
        Text(
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(top =7.dp)
                .width(100.dp),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            text = collection.title.orEmpty(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}
