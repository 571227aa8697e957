/*
 * Shows a remotely loaded image cropped to a circle at a square size, 66dp unless another is
 * given, and falls back to the landing placeholder drawable when loading fails.
 */
package ru.obvirio.app.landingnew.presentation.components.profile

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import ru.obvirio.app.R

@Composable
fun CircleImage(
    imageUrl: String,
    modifier: Modifier,
    contentDescription: String,
    size: Dp = 66.dp
) {
    // The request is rebuilt on each recomposition. Coil circle-crops the bitmap, and the view is
    // also clipped to CircleShape after the caller's modifier and the size are applied, with Crop
    // filling the square.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .apply(block = fun ImageRequest.Builder.() {
                data(imageUrl)
                transformations(CircleCropTransformation())
                error(R.drawable.landing_image_placeholder)
            }).build(),
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(size)
            .clip(shape = CircleShape)
    )
}
