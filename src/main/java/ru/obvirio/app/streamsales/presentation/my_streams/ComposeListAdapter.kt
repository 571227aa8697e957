/*
 * ListAdapter base for Compose holders: diffs with the given callback and disposes each recycled
 * holder's composition, in a final override that subclasses cannot replace.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class ComposeListAdapter<T, VH : ComposeViewHolder<T>>(callback: DiffUtil.ItemCallback<T>) :
  ListAdapter<T, VH>(callback) {
  final override fun onViewRecycled(holder: VH) {
    holder.composeView.disposeComposition()
  }
}
