/*
 * Renders one blog entry as a fixed-width clickable card. A tap first reports blockId through
 * onAnalyticsEvent, then passes the entry to onClick. BlogItemContent draws the card body.
 */
package ru.obvirio.app.landingnew.presentation.components.blog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome

@Composable
fun BlogItem(
    blogSome: BlogSome,
    onClick: (BlogSome) -> Unit,
    onAnalyticsEvent: (String) -> Unit,
    blockId: String,
    index: Int,
    modifier: Modifier = Modifier
) {
    // Width is fixed at 211.dp and height follows the content. The caller's modifier comes first
    // in the chain, so its settings are applied before these.
    val coreModifier = modifier
        .width(211.dp)
        .wrapContentHeight()
        .clickable(
            onClick = {
                // report the click before opening the blog entry
                onAnalyticsEvent(blockId)
                onClick(blogSome)
            }
        )
    Card(
        modifier = coreModifier,
        shape = RoundedCornerShape(2.dp),
        elevation = 2.dp
    ) {
        BlogItemContent(modifier, blogSome)
    }
}
