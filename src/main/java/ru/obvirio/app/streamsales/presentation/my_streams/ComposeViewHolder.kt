/*
 * Base holder that exposes its ComposeView so adapters can dispose it on recycle.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeViewHolder<T>(val composeView: ComposeView) :
  RecyclerView.ViewHolder(composeView) {
  init {
    // Disposes the composition when the view tree lifecycle is destroyed, not when the view
    // detaches.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  }
}
