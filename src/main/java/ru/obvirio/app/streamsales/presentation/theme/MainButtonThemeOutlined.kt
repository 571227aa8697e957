/*
 * Wraps content in the default MaterialTheme and sets the elevation overlay to null, so surfaces
 * inside get no elevation-based tint.
 */
package ru.obvirio.app.streamsales.presentation.theme

import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun MainButtonThemeOutlined(content: @Composable () -> Unit) {
    MaterialTheme {
        CompositionLocalProvider(LocalElevationOverlay provides null) {
            content()
        }
    }
}
