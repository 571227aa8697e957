/*
 * Draws a remote picture through Coil's AsyncImage, cut to a circle of the given diameter.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

/**
 * A user's round picture loaded from [url]; [name] describes it.
 */
@Composable
fun UserAvatar(url: String?, name: String, size: Dp, modifier: Modifier) {
    // size comes before clip, so the circle's diameter equals size; url is a nullable model.
    AsyncImage(model = url, contentDescription = name, modifier = modifier.size(size).clip(CircleShape))
}
