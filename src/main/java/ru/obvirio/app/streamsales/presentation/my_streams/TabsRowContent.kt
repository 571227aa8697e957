/*
 * Draws one Material tab for each page, with the page title on a single 12 sp line that ends in an
 * ellipsis. A tab is marked selected when its index equals the pager's current page. Its click
 * handler is a TabsPagerScrollAction built from the scope, the pager state and that index.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class TabsRowContent(
    private val pages: List<Page>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // A page's position in the list is its tab index. The list order must therefore match the
        // pager's page order.
        pages.forEachIndexed { index, page ->
            Tab(
                modifier = Modifier
                    .padding(0.dp),
                selected = pagerState.currentPage == index,
                onClick = TabsPagerScrollAction(
                    scope,
                    pagerState,
                    index
                ),
                text = {
                    Text(
                        text = page.title,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            )
        }

    }
}
