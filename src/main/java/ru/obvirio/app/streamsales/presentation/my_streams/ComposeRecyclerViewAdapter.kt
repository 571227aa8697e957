/*
 * RecyclerView adapter base that disposes each recycled ComposeViewHolder's composition; the
 * override is final, so subclasses keep that step.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.recyclerview.widget.RecyclerView

abstract class ComposeRecyclerViewAdapter<VH : ComposeViewHolder<*>> :
  androidx.recyclerview.widget.RecyclerView.Adapter<VH>() {
  final override fun onViewRecycled(holder: VH) {
    holder.composeView.disposeComposition()
  }
}
