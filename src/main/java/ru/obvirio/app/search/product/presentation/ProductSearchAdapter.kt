/*
 * Shows product search results in a RecyclerView. Each row's title bolds the first
 * case-insensitive match of the current query, followed by an optional parenthesised attribute
 * name and the subtitle in a grey color. updateResults stores the query and the list together and
 * redraws every row, so binding always highlights against the query the items arrived with. A
 * click passes that row's item to the listener given at construction.
 */
package ru.obvirio.app.search.product.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.noQuotes
import ru.obvirio.app.search.presentation.adapter.domain.ResultItem

internal class ProductSearchAdapter(
    private val listener: (ResultItem) -> Unit
) : RecyclerView.Adapter<SearchResultHolder>() {

    private var query: String = ""

    private var items: List<ResultItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchResultHolder {
        return SearchResultHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_search, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SearchResultHolder, position: Int) {
        val resultHolder = holder
        val item = items[position]
        val query = query
        val listener = listener
        val view = resultHolder.itemView

        // Bold the first case-insensitive match of the query in the title
        val ss = SpannableStringBuilder(item.title)
        // Example: with title "Red Shirt" and query "shirt", start is 4 and end is 9, so "Shirt"
        // is bolded; with no match, start is -1 and no bold span is set.
        val start = item.title.indexOf(query, ignoreCase = true)
        val end = start + query.length
        if (start != -1) {
            ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Everything after the title is drawn in the secondary color
        ss.append(" ")
        // len is taken after the separating space, so the grey span starts with the attribute or
        // subtitle and the title keeps its default color.
        val len = ss.length
        if (item.attrName != null) {
            ss.append("(${item.attrName}) ")
        }
        ss.append(item.subtitle)
        // SPAN_EXCLUSIVE_INCLUSIVE lets the grey span stretch over any text later appended at its
        // end.
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.warmGrey)),
            len,
            ss.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        resultHolder.titleView?.apply {
            text = ss
            noQuotes()
        }
        // The lambda captures this position's item, and rebinding the recycled view replaces it.
        view.setOnClickListener {
            listener(item)
        }
    }

    fun updateResults(query: String, data: List<ResultItem>) {
        this.query = query
        items = data
        // Every row is rebound, so the new query's bolding is applied to all visible rows.
        notifyDataSetChanged()
    }
}
