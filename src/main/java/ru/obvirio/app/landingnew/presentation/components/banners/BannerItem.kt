/*
 * Shows one banner as a clickable remote image loaded with Coil, cropped to fit, with a shimmer
 * brush painted behind it and a placeholder drawable while loading. The click handler is built
 * once per set of inputs and attached to the Column wrapping the image, so the whole image area is
 * the tap target.
 */
package ru.obvirio.app.landingnew.presentation.components.banners

import ru.obvirio.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.runtime.remember
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.landingnew.domain.entity.banner.Banner
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.landingnew.presentation.loadingBrush

/**
 * One banner's image; a tap sends the banner's link (BannerClick) and then reports the click.
 */
@Composable
fun RenderBannerItem(
    banner: Banner,
    onClick: (LandingNewEvents) -> Unit = {},
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
    index: Int? = null,
    chapterId: String? = null
) {
    // Keyed on all five inputs, so the same handler instance survives recomposition and is rebuilt
    // only when one of them changes.
    val actionClick = remember(banner, onAnalyticsEvent, chapterId, index, onClick) {
        BannerClickAction(banner, onAnalyticsEvent, chapterId, index, onClick)
    }

    Column(modifier = modifier.clickable(onClick = actionClick)) {

        val shimmerBrush = loadingBrush()


        // The image fills the caller-sized Column and crops to cover it. With no content
        // description, accessibility services skip it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner.imgPath)
                .crossfade(true)
                .placeholder(R.drawable.placeholder)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .background(shimmerBrush)
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

    }

}
