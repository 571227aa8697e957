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
import ru.obvirio.app.landingnew.domain.entity.banner.Banner
import ru.obvirio.app.landingnew.presentation.loadingBrush

@Composable
fun BannerItem(banner: Banner, onClick: (Banner) -> Unit = {}, onAnalyticsEvent: (AnalyticsEvent) -> Unit, modifier: Modifier = Modifier, position: Int? = null, chapterId: String? = null) {

    // The trailing Unit gives this lambda the type () -> Unit that clickable expects. The caller's
    // handler runs before the click event is reported, and position and chapterId are sent as null
    // when not passed.
    val actionClick = {
        onClick.invoke(banner)

        onAnalyticsEvent.invoke(
            LandingItemClick(
                id = banner.sourceId,
                name = banner.title,
                creative = banner.creative,
                position = position,
                chapterId = chapterId
            )
        )

        Unit
    }

    Column(modifier = modifier.clickable(onClick = actionClick)) {

        // Painted as the image background so the loading brush shows behind the image while it
        // loads.
        val shimmerBrush = loadingBrush()


        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner.src)
                .crossfade(true)
                .placeholder(R.drawable.placeholder_section)
                .build(),
            contentDescription = null,
            modifier = modifier
                .background(shimmerBrush)
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

    }

}
