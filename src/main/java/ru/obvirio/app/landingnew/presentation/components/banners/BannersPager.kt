/*
 * Shows a landing-page banner block: an optional ad banner, then a fixed-height box where a
 * horizontal pager of banner items sits under an overlay card. The card shows the current banner's
 * title, description and a page indicator. Both the pager and the card read the caller-owned
 * PagerState, so the card text follows the page the user swipes to. Analytics are sent twice over:
 * once for the block when its banner list changes, and once per item each time the current page
 * changes. Item clicks and item-level events are passed on to RenderBannerItem through the same
 * callbacks.
 */
package ru.obvirio.app.landingnew.presentation.components.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.banner.Banner
import ru.obvirio.app.landingnew.domain.entity.banner.Banners
import ru.obvirio.app.landingnew.presentation.components.adv_banner.AdvBannerView
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

/**
 * The overlay reads banners.banners[state.currentPage], so the list needs at least one entry and
 * state's current page must stay below its size.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannersPager(
    banners: Banners,
    modifier: Modifier = Modifier,
    state: PagerState,
    onClick: (LandingNewEvents) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
) {
    // Keyed on the banner list, so the block-level view event fires on first composition and again
    // only when a list that is not equal replaces it. A plain recomposition does not resend it.
    LaunchedEffect(banners.banners) {
        onAnalyticsEvent(
            AnalyticsEvent(
                name = "view",
                params = mapOf(
                    "chapter" to "banners",
                    "id_chapter" to banners.blockId,
                ),
            )
        )
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The ad banner appears only when advBanner is non-null. It sits above the pager box and
        // takes no part in its 312.5dp height.
        banners.advBanner?.let { banner ->
            AdvBannerView(
                advBanner = banner,
            )
        }
        // The 260dp pager is anchored at the top and the 105dp card at the bottom of this 312.5dp
        // box, so the card covers the lower 52.5dp of the pager (260 + 105 − 312.5).
        Box(
            modifier = modifier
                .height(312.5.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            HorizontalPager(
                count = banners.banners.size,
                modifier = modifier
                    .height(260.dp)
                    .fillMaxWidth(),
                state = state,
                verticalAlignment = Alignment.Bottom,
            ) { page ->
                LaunchedEffect(state.currentPage) {
                    // Every composed page launches this effect when currentPage changes, and the
                    // pager may compose pages next to the current one. Only the page equal to
                    // currentPage sends its event. So a swipe from page 0 to page 1 yields one
                    // item event, with index 1.
                    if (page != state.currentPage) return@LaunchedEffect
                    val banner = banners.banners[state.currentPage]
                    onAnalyticsEvent(
                        AnalyticsEvent(
                            name = "view",
                            params = mapOf(
                                "chapter" to "banners",
                                "id_chapter" to banners.blockId,
                                "id_item" to banner.id,
                                "item" to "banner",
                                "index" to state.currentPage,
                            ),
                        )
                    )
                }
                // The page index and block id are passed on so that RenderBannerItem can tag its
                // own click and analytics events with the same chapter and position.
                val banner = banners.banners[page]
                RenderBannerItem(banner = banner, onAnalyticsEvent = onAnalyticsEvent, onClick = onClick, index = page, chapterId = banners.blockId)
            }
            // The card is declared after the pager, so it is drawn on top of it. The 16dp start
            // and end padding insets it from the box edges.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    )
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(id = R.color.white_85),
                elevation = 2.dp,
            ) {
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Title and description come from state.currentPage rather than the page
                    // lambda, so the card shows one banner at a time. The title is cut to one line
                    // with an ellipsis.
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.TopCenter),
                        text = banners.banners[state.currentPage].title,
                        color = colorResource(id = R.color.gold),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // No overflow is set, so text beyond two lines is clipped with Compose's
                    // default instead of being ellipsized.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 13.dp),
                        text = banners.banners[state.currentPage].description,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The indicator uses the same PagerState as the pager, so its active dot (gold
                    // at 70% alpha, against 20% for the rest) tracks the shown page.
                    HorizontalPagerIndicator(
                        pagerState = state,
                        modifier = Modifier
                            .padding(bottom = 11.dp)
                            .align(Alignment.BottomCenter),
                        activeColor = colorResource(id = R.color.gold).copy(alpha = 0.7f),
                        inactiveColor = colorResource(id = R.color.gold).copy(alpha = 0.2f),
                        indicatorWidth = 6.dp,
                        spacing = 5.dp,
                        indicatorShape = RoundedCornerShape(1.dp),
                    )
                }
            }
        }
    }
}
