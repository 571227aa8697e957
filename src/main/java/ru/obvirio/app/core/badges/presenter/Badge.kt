/*
 * Draws the toolbar's wishlist and cart icon buttons side by side, each with a small count label
 * in its bottom-end corner, based on a BadgeViewState. The counts are turned into label text only
 * when the state object changes. The click handlers go straight to their buttons, and the caller's
 * modifier applies to the whole row.
 */
package ru.obvirio.app.core.badges.presenter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.core.badges.BadgeViewState
import ru.obvirio.app.core.ui.theme.IconTintColor
import ru.obvirio.app.landingnew.presentation.components.top_bar.ToolbarBadge

@Composable
fun Badge(
    badgeViewState: BadgeViewState,
    modifier: Modifier,
    onWishClick: () -> Unit,
    onCartClick: () -> Unit,
) {
    // Only a Success state with a positive count gives text. For example, a wishCount of 3 gives
    // "3", while 0, Loading or any other state gives an empty string.
    val wishCount = remember(badgeViewState) {
        if (badgeViewState is BadgeViewState.Success && badgeViewState.badges.wishCount > 0) {
            badgeViewState.badges.wishCount.toString()
        } else ""
    }

    // The same rule as the wishlist label, applied to the cart count.
    val cartCount = remember(badgeViewState) {
        if (badgeViewState is BadgeViewState.Success && badgeViewState.badges.cartCount > 0) {
            badgeViewState.badges.cartCount.toString()
        } else ""
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each button has a fixed 48 dp touch area.
        IconButton(
            modifier = Modifier.size(48.dp),
            onClick = onWishClick
        ) {
            // The Box stacks the label on top of the icon. Other content sits at the top-start
            // corner, but the label is placed at the bottom-end corner.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_favorite),
                    contentDescription = null,
                    tint = IconTintColor
                )
                ToolbarBadge(
                    text = wishCount,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
        // The cart button matches the wishlist button but uses its own icon, label text and click
        // handler.
        IconButton(
            modifier = Modifier.size(48.dp),
            onClick = onCartClick
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cart),
                    contentDescription = null,
                    tint = IconTintColor
                )
                ToolbarBadge(
                    text = cartCount,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
    }
}
