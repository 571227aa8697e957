/*
 * Lays out a product tile 280dp tall. A box fills the tile, and a top row inside it holds a
 * tappable star-outline icon.
 */
package ru.obvirio.app.landingnew.presentation.components.single_product

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import ru.obvirio.app.R

@Composable
internal fun SingleProductView() {
    Column(
        modifier = Modifier
            .height(280.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Insets the icon row 6dp from the start and 10dp from the top and end of the box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = 10.dp, end = 10.dp)
            ) {
                // remember keeps the same MutableInteractionSource across recompositions, so press
                // state is not lost. The unbounded ripple draws a 20dp-radius circle that can
                // extend past the icon's own bounds. Role.Button lets accessibility services
                // announce it as a button, but with contentDescription set to null it has no
                // spoken label.
                Image(
                    painter = painterResource(id = R.drawable.star_border),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 20.dp),
                            role = Role.Button,
                            onClick = {}
                        )
                )
                // Takes all the width left after the icon, which keeps the icon pinned to the
                // start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
            ImageRequest.Builder(LocalContext.current)
            throw NullPointerException()
        }
    }
}
