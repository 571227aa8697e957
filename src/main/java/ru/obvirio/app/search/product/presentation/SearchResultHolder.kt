/*
 * View holder for one search result row that exposes the row's title TextView, found once when the
 * holder is constructed.
 */
package ru.obvirio.app.search.product.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

class SearchResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object

    val titleView = itemView.findViewById<TextView>(R.id.title)

    interface ActionListener {

    }
}
