/*
 * Draws one remote image through Coil's AsyncImage, which loads it in the background;
 * Modifier.size gives it equal width and height.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

/**
 * A small square picture loaded from [url].
 */
@Composable
fun ImageBanner(url: String, description: String, size: Dp) {
    // description becomes the label that screen readers announce.
    AsyncImage(model = url, contentDescription = description, modifier = Modifier.size(size))
}
