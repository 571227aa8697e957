/*
 * Lays out a block of collections as a horizontally scrolling row of CollectionItem tiles, with 10
 * dp gaps and 16 dp side padding. It sends a view analytics event for the block once per distinct
 * Collections value, and a separate view event for each tile as the lazy row composes it. Every
 * tile gets the block's id and its zero-based list position, which CollectionItem reuses in its
 * click event. The scroll state can be passed in so the caller can keep the scroll position.
 */
package ru.obvirio.app.landingnew.presentation.components.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.collection.Collection
import ru.obvirio.app.landingnew.domain.entity.collection.Collections

@Composable
internal fun CollectionList(
    collections: Collections,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onClick: (Collection) -> Unit,
) {
    // Reports that the collections block was shown
    LaunchedEffect(collections) {
        // The effect is keyed on collections, so it runs on first composition and again only when
        // a Collections value that is not equal arrives; recomposing with an equal value does not
        // resend it.
        onAnalyticsEvent(
            AnalyticsEvent(
                "view",
                mapOf(
                    "chapter" to "collections",
                    "id_chapter" to collections.blockId
                )
            )
        )
    }
    LazyRow(
        state = state,
        modifier = modifier.padding(top = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
    ) {
        itemsIndexed(collections.collections) { index, collection ->
            // Reports that a single collection item was shown
            LaunchedEffect(collections.collections) {
                // This runs each time the lazy row composes this item, so a tile scrolled out of
                // view and back can be reported again; the key also restarts it if the item list
                // itself changes.
                onAnalyticsEvent(
                    AnalyticsEvent(
                        "view",
                        mapOf(
                            "chapter" to "collections",
                            "id_chapter" to collections.blockId,
                            "id_item" to collection.id,
                            "item" to "collection",
                            "index" to index
                        )
                    )
                )
            }
            CollectionItem(
                blockId = collections.blockId,
                index = index,
                collection = collection,
                onClick = onClick,
                onAnalyticsEvent = onAnalyticsEvent
            )
        }
    }
}
