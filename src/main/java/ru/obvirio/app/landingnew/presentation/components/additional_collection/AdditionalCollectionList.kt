/*
 * Lays out one collections block: an optional title, a horizontally scrolling row of
 * AdditionalCollectionItem tiles, and a thin divider. Analytics leaves through onAnalyticsEvent at
 * three points: a view event for the whole block, a view event for each tile as it is composed,
 * and the select_item event each tile sends on click. Clicks reach the caller through onClick
 * unchanged. Scroll position lives in the caller's LazyListState, so it lasts as long as the
 * caller keeps that state.
 */
package ru.obvirio.app.landingnew.presentation.components.additional_collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.theme.sectionTopMargin
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalCollection
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalItem

@Composable
fun AdditionalCollectionList(
    additional: AdditionalCollection,
    modifier: Modifier = Modifier,
    state: LazyListState,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    onClick: (AdditionalItem) -> Unit
) {

    // The effect is keyed on the whole block. The block view event is sent when the list first
    // enters composition and again whenever a non-equal AdditionalCollection is passed in.
    // Recompositions with an equal value send nothing.
    LaunchedEffect(key1 = additional){
        onAnalyticsEvent(
            AnalyticsEvent(
                name = "view",
                params = mapOf(
                    "chapter" to "collections",
                    "id_chapter" to additional.blockId,

                    )
            )
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // When title is null, no header is drawn and the row sits at the top of the column, still
        // offset by its own top padding.
        if (additional.title!= null) {

            Text(
                modifier = Modifier.padding(start = 16.dp),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                text = additional.title,
            )
        }

        // The 16 dp side padding matches the title's start padding. As contentPadding, it scrolls
        // with the items rather than clipping them.
        LazyRow(
            state = state,
            contentPadding = PaddingValues(start = 16.dp,
                top = sectionTopMargin,
                end = 16.dp
                ),

            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ){

            // Items are composed lazily, so each item's effect runs when it scrolls into view and
            // again after it leaves and comes back. index is the position in
            // additional.items.
            itemsIndexed(additional.items) { index, collection ->
                // Reports each collection shown in the row
                LaunchedEffect(key1 = collection) {
                    // Uses the same params as the tile's click event, so the view and select_item
                    // events for one tile can be matched by id_chapter, id_item and index.
                    onAnalyticsEvent(
                        AnalyticsEvent(
                            name = "view",
                            params = mapOf(
                                "chapter" to "collections",
                                "id_chapter" to additional.blockId,
                                "id_item" to collection.id,
                                "item" to "collection",
                                "index" to index,
                            )
                        )
                    )
                }

                AdditionalCollectionItem(
                    collection = collection,
                    blockId = additional.blockId,
                    index = index,
                    onClick = onClick,
                    onAnalyticsEvent = onAnalyticsEvent
                )
            }
        }

        // Uses the row's 16 dp side insets and the sectionTopMargin top gap, and closes off the
        // block.
        Divider(modifier= Modifier.padding(
            start = 16.dp,
            top = sectionTopMargin,
            end = 16.dp,
        ),

            color = Color(0xFFF2F2F2), thickness = 1.dp,
        )
    }
}
