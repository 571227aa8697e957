/*
 * Looks up a search-state row's list view and not-found view once, when the holder is built, and
 * exposes them as plain JVM fields for outside code.
 */
package ru.obvirio.app.search.presentation.adapter.holder

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import ru.obvirio.app.R

class SearchStateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val contentView: View
    @JvmField
    val emptyView: View

    init {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        contentView = itemView.findViewById(R.id.recycler)
        emptyView = itemView.findViewById(R.id.includeNotFound)
    }

    companion object
}
