/*
 * Draws the celebrities block: a 224dp-high box with a cropped cloud background, an optional title
 * and a horizontally scrolling row. The row's scroll position lives in the LazyListState the
 * caller supplies. Each CelebritySome entry is drawn by CelebrityItem and reports its own view
 * event. Every other entry is drawn as CelebrityLastItem, which sends ShowAllCelebrity when
 * clicked. One view event is sent for the block and one for each celebrity item. Each is keyed on
 * the celebrities value, so a new value sends them again.
 */
package ru.obvirio.app.landingnew.presentation.components.celebrities

import ru.obvirio.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.theme.verticalPadding
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

@Composable
internal fun CelebrityList(
    celebrities: Celebrities,
    onClick: (LandingNewEvents) -> Unit,
    state: LazyListState,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on celebrities, so the block's view event is sent on first composition and again
    // whenever a different celebrities value arrives, but not on ordinary recompositions.
    LaunchedEffect(celebrities) {
        onAnalyticsEvent(
            AnalyticsEvent(
                name = "view",
                params = mapOf(
                    "chapter" to "celebrities",
                    "id_chapter" to celebrities.blockId,
                )
            )
        )
    }
    Box(
        modifier = Modifier
            .height(224.dp)
            .fillMaxWidth()
    ) {
        // The caller's modifier is applied to this image and again to the column below, not to the
        // outer Box. The image is declared first, so the column draws on top of it.
        Image(
            painter = painterResource(id = R.drawable.clouds_background),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is optional. When it is null, nothing is drawn, and the row starts at the
            // top of the box.
            celebrities.title?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 16.dp, top = verticalPadding),
                    color = colorResource(id = R.color.obvirio_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Because state comes from the caller, the scroll position lasts as long as the caller
            // keeps that state object, not just as long as this composable.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                state = state
            ) {
                // index counts every entry in celebrities, including non-celebrity ones, so analytics
                // indices match positions in the row.
                itemsIndexed(celebrities.celebrities) { index, item ->
                    if (item is CelebritySome) {
                        // A LaunchedEffect inside a lazy item starts when that item enters
                        // composition. So the per-item view event fires as the item is composed
                        // while scrolling, again if it is disposed and composed once more, and
                        // again when celebrities changes.
                        LaunchedEffect(celebrities) {
                            onAnalyticsEvent(
                                AnalyticsEvent(
                                    name = "view",
                                    params = mapOf(
                                        "chapter" to "celebrities",
                                        "id_chapter" to celebrities.blockId,
                                        "id_item" to item.id,
                                        "item" to "celebrity",
                                        "index" to index
                                    )
                                )
                            )
                        }
                        // CelebrityItem receives the same blockId and index as the view event
                        // above, so its click events carry matching chapter and position fields.
                        CelebrityItem(
                            celebrity = item,
                            onClick = onClick,
                            onAnalyticsEvent = onAnalyticsEvent,
                            blockId = celebrities.blockId,
                            index = index
                        )
                    } else {
                        // Any entry that is not a CelebritySome becomes the show-all card. Its
                        // analytics callback takes a value, used as id_chapter, and builds a click
                        // event without item or index fields.
                        CelebrityLastItem(
                            additionalData = celebrities.additionalData,
                            onClick = { onClick(LandingNewEvents.ShowAllCelebrity) },
                            blockId = celebrities.blockId,
                            onAnalyticsEvent = { onAnalyticsEvent(AnalyticsEvent("click", mapOf("chapter" to "celebrities", "id_chapter" to it))) }
                        )

                    }
                }
            }
        }
    }
}
