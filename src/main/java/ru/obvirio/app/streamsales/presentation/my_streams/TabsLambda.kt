/*
 * Shared composable that takes tab positions and draws nothing, so any tab indicator slot given it
 * stays empty.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

internal object TabsLambda : @Composable (List<TabPosition>) -> Unit {
  @Composable
  override fun invoke(tabPositions: List<TabPosition>) {
    // No-op
  }
}
