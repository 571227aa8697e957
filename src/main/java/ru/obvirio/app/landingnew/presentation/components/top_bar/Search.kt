/*
 * Draws a fixed 228 by 35 dp search bar as a row holding a search icon and SearchHint, and the
 * whole bar runs the given click callback when tapped. No text is typed here; the caller decides
 * what a tap does.
 */
package ru.obvirio.app.landingnew.presentation.components.top_bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obvirio.app.R

@Composable
fun Search(click: () -> Unit, modifier: Modifier, text: String?) {
    // The caller's modifier is applied first, then size, so the tap area and the background both
    // cover the same 228 by 35 dp box; RoundedCornerShape(2) is a percent, giving corners of about
    // 0.7 dp on the 35 dp side.
    Row(
        modifier = modifier
            .size(width = 228.dp, height = 35.dp)
            // click without ripple
            .composed {
                // Remembering the interaction source inside composed keeps one source per use of
                // the modifier across recompositions.
                clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                    click()
                }
            }
            .background(
                color = colorResource(id = R.color.search_background),
                shape = RoundedCornerShape(2),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon.
        Image(painter = painterResource(id = R.drawable.ic_search), contentDescription = null, modifier = Modifier.padding(start = 10.dp))
        SearchHint()
    }
}
