/*
 * Draws one landing banner as a box 312.5dp tall. The banner item fills the top 260dp, and a 105dp
 * card showing the banner's title and description is pinned to the bottom, overlapping the image
 * by 52.5dp. Click and analytics callbacks go only to RenderBannerItem, along with the block id as
 * chapterId, so the card itself has no click handler.
 */
package ru.obvirio.app.landingnew.presentation.components.single_banner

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R
import ru.obvirio.app.landingnew.domain.entity.banner.SingleBanner
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.presentation.components.banners.RenderBannerItem
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

/**
 * The caller's modifier starts the outer box's chain, and the fixed height and full width are
 * chained after it.
 */
@Composable
fun SingleBannerView(
    banner: SingleBanner,
    modifier: Modifier = Modifier,
    onClick: (LandingNewEvents) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit
) {
    // The height is 1250 / 4 = 312.5dp. Box stacks later children on top and aligns them top-start
    // by default, so the banner item sits at the top.
    Box(
        modifier = modifier
            .height((1250f / 4f).dp)
            .fillMaxWidth(1f)
    ) {
        RenderBannerItem(
            banner = banner.banner,
            onClick = onClick,
            onAnalyticsEvent = onAnalyticsEvent,
            chapterId = banner.blockId,
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(1f)
        )
        // Declared after the banner, so it draws over it. Bottom-aligned at 105dp, it starts at
        // 312.5 − 105 = 207.5dp and covers the banner's last 52.5dp. The horizontal padding
        // follows the size modifiers, so the card is inset 16dp from each side.
        Card(
            shape = RoundedCornerShape(8),
            backgroundColor = colorResource(R.color.background2),
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(105.dp)
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter),
            elevation = 2.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = banner.banner.title,
                    color = colorResource(id = R.color.primaryText),
                    fontSize = 20.sp,
                    modifier = Modifier.padding(top = 12.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // maxLines = 2 bounds the description inside the fixed 105dp card, which also
                // holds 12dp of top padding, the title, and the 8dp and 12dp spacers.
                Text(
                    text = banner.banner.description,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
