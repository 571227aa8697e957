/*
 * Draws the closing card of the blog list: a fixed-width card with a centered, localized button
 * label. Tapping it first sends a click event tagged only with the blog chapter, then hands the
 * BlogLast entry to onClick as a Blog.
 */
package ru.obvirio.app.landingnew.presentation.components.blog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.blog.Blog
import ru.obvirio.app.landingnew.domain.entity.blog.BlogLast

@Composable
fun BlogLastItem(
    blogLast: BlogLast,
    onClick: (Blog) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Card uses a fresh Modifier with a fixed width of 211 dp and a height set by its content;
    // the caller's modifier is applied to the inner Column instead.
    Card(
        modifier = Modifier
            .width(211.dp)
            .wrapContentHeight()
            .clickable {
                // Unlike article clicks, this event carries no block id, item id or index.
                onAnalyticsEvent.invoke(
                    AnalyticsEvent(
                        name = "click",
                        params = mapOf("chapter" to "blog")
                    )
                )
                // Runs after the analytics callback, so the event is passed on before onClick acts
                // on the entry.
                onClick(blogLast)
            },
        shape = RoundedCornerShape(2.dp),
        elevation = 2.dp
    ) {
        // fillMaxSize inside the wrap-height card lets the white background cover the whole card,
        // and the arrangement centers the label both ways.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = Color.White,
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.landing_blog_btn_title),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

}
