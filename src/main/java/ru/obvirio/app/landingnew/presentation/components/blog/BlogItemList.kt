/*
 * Renders a blog block as a heading over a lazily built vertical list of cards, and reports views
 * and clicks to the caller through onAnalyticsEvent. Each entry of blog.items becomes either an
 * article card (BlogSome) or a closing card (BlogLast). An article card sends its own view event
 * and wraps its clicks into events tagged with the block id and the card's position. A closing
 * card gets the raw callback instead. Scrolling is driven by the state passed in, so the caller
 * holds the list position. A click on any card goes straight to onClick with the tapped entry.
 */
package ru.obvirio.app.landingnew.presentation.components.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.blog.Blog
import ru.obvirio.app.landingnew.domain.entity.blog.BlogLast
import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome
import ru.obvirio.app.landingnew.domain.entity.blog.Blogs

@Composable
fun BlogItemList(
    blog: Blogs,
    modifier: Modifier = Modifier,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    state: LazyListState,
    onClick: (Blog) -> Unit
) {
    // Report that the blog section was shown
    LaunchedEffect(blog) {
        // Keyed on blog, so this runs when the block first appears and again only if a different
        // Blogs value arrives, not on every recomposition.
        onAnalyticsEvent.invoke(AnalyticsEvent(
            name = "view",
            params = mapOf("chapter" to "blog", "id_chapter" to blog.blockId)
        ))
    }
    Column(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = Color(0xFFFAFAFA),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title falls back to the localized string resource, so the heading always has
        // text.
        Text(
            modifier = modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
            text = blog.title
                ?: stringResource(id = R.string.landing_analytics),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
        )
        LazyColumn(
            contentPadding = PaddingValues(top = 20.dp, start = 16.dp, end = 16.dp, bottom = 20.dp),
            state = state,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // index counts every entry of blog.items, BlogLast ones included, and goes unchanged
            // into the article events; an entry of any other type renders nothing.
            itemsIndexed(blog.items) { index, item ->
                when (item) {
                    is BlogSome -> {
                        // Report that this article card was shown
                        LaunchedEffect(item) {
                            // The lazy list disposes items that scroll off screen, so this effect
                            // runs again, logging another view, each time the card scrolls back
                            // into view.
                            onAnalyticsEvent.invoke(
                                AnalyticsEvent(
                                    name = "view",
                                    params = mapOf(
                                        "chapter" to "blog",
                                        "id_chapter" to blog.blockId,
                                        "id_item" to item.id,
                                        "item" to "article",
                                        "index" to index
                                    )
                                )
                            )
                        }
                        // The card's click event carries the same identifiers as this view event.
                        BlogItem(
                            blogSome = item,
                            onClick = onClick,
                            onAnalyticsEvent = { blockId ->
                                onAnalyticsEvent(AnalyticsEvent("click", mapOf("chapter" to "blog", "id_chapter" to blockId, "id_item" to item.id, "item" to "article", "index" to index)))
                            },
                            blockId = blog.blockId,
                            index = index
                        )
                    }
                    is BlogLast -> BlogLastItem(
                        blogLast = item,
                        onClick = onClick,
                        onAnalyticsEvent = onAnalyticsEvent
                    )
                }
            }
        }
    }
}
