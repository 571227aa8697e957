/*
 * View holder for a search-history row that looks up its name text and divider views once; either
 * may be null if the layout lacks that id. It also declares the callback for clicks on a history
 * item.
 */
package ru.obvirio.app.search.menu.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem

class HistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object

    val nameView: TextView? = itemView.findViewById<TextView>(R.id.search_history_item_name)
    val divider: View? = itemView.findViewById<View>(R.id.home_help_card_divider)

    interface ActionListener {
        fun onHistoryClick(item: HistoryItem)
    }
}
