/*
 * Draws the share drawable as an Image tinted with a fixed ARGB color through ColorFilter.tint,
 * and gives it "share" as its accessibility content description.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obvirio.app.R

@Composable
internal fun ShareIcon() {
    Image(
        painter = painterResource(id = R.drawable.icon_share),
        contentDescription = "share",
        colorFilter = ColorFilter.tint(Color(0xFF1A7BD3))
    )
}
