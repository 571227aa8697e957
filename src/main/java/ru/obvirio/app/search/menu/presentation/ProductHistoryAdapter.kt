/*
 * RecyclerView adapter that renders the items list as product-history rows. Each row shows the
 * title, then an optional attribute in parentheses, then a tag string chosen from the subtitle.
 * Everything after the title is drawn in the accent colour. Clicks go to the listener through a
 * BrandClickListener attached on every bind.
 */
package ru.obvirio.app.search.menu.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem

class ProductHistoryAdapter(val listener: HistoryHolder.ActionListener) : RecyclerView.Adapter<HistoryHolder>() {

    /**
     * Assigning a new list sends no notify call, so whoever sets it must notify the adapter
     * afterwards.
     */
    var items: List<HistoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false)
        return HistoryHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val item = items[position]
        val listener = listener

        // The divider is hidden under the last item only
        if (holder.bindingAdapterPosition == itemCount - 1) holder.divider?.hide()
        else holder.divider?.show()

        // Index just past the title and its trailing space, where the accent span starts. For
        // example, title "Shoes" gives 6.
        val attributeStart: Int
        val historyText = SpannableStringBuilder(item.title).append(" ").apply {
            attributeStart = length
            item.attrName?.also { append("(${it}) ") }
        }
        val context = holder.itemView.context
        // Any subtitle other than the three listed values falls to the else branch, which reuses
        // the women's tag string.
        val tag = when (item.subtitle) {
            "zhenskoe" -> context.getString(R.string.search_history_woman)
            "detskoe" -> context.getString(R.string.search_history_kids)
            "muzhskoe" -> context.getString(R.string.search_history_man)
            else -> context.getString(R.string.search_history_woman)
        }
        historyText.append(tag)
        historyText.run {
            val start = attributeStart
            val end = length
            // The span runs from after the title to the current end. For example, "Shoes (Red) "
            // plus the tag covers index 6 onward. Because the flag is SPAN_EXCLUSIVE_INCLUSIVE,
            // text appended later at the end inherits the colour.
            setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.colorAccent)
                    ),
                    start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        holder.nameView?.text = historyText

        // A fresh listener replaces the recycled row's previous one, so a click reports the item
        // bound now, not one shown earlier in that view.
        holder.itemView.setOnClickListener(BrandClickListener(listener, 0, item))
    }
}
