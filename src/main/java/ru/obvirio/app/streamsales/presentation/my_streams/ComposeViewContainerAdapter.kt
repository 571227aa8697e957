/*
 * Shows one composable as the only row of a RecyclerView: each holder gets a fresh ComposeView,
 * and the content is set on bind.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewContainerAdapter(
  val compose: @Composable () -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<ComposeViewContainerViewHolder>() {
  override fun getItemCount(): Int {
    // There is always exactly one row, so position is ignored on bind.
    return 1
  }

  override fun onBindViewHolder(holder: ComposeViewContainerViewHolder, position: Int) {
    holder.composeView.setContent {
      compose()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ComposeViewContainerViewHolder = ComposeViewContainerViewHolder(
    ComposeView(parent.context)
  )

  /**
   * Frees the composition when the row is recycled; the next bind sets the content again.
   */
  override fun onViewRecycled(holder: ComposeViewContainerViewHolder) {
    holder.composeView.disposeComposition()
  }
}
