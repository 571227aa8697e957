/*
 * Builds a Material TopAppBar with the title in its title slot and an IconButton in its navigation
 * slot, so a tap on the arrow calls onBack; the bargains list passes a lambda that goes back
 * through its navigator.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * A screen's top bar: its title and a back arrow.
 */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // contentDescription is null, so accessibility services get no label for the
                // arrow.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
