/*
 * Does what MainButtonThemeOutlined does: it applies the default MaterialTheme and clears
 * LocalElevationOverlay, so surfaces in the given content draw their plain colour.
 */
package ru.obvirio.app.streamsales.presentation.theme

import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun MainButtonThemeOutlined2(content: @Composable () -> Unit) {
    MaterialTheme {
        CompositionLocalProvider(LocalElevationOverlay provides null) {
            content()
        }
    }
}
