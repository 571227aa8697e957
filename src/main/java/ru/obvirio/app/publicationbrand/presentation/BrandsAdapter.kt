/*
 * Shows brand rows and header rows in a RecyclerView, bolds the current search text inside brand
 * names and tints the selected brand. Callers fill items, highlightText and selectedItem and then
 * notify the adapter, because these plain properties do not trigger a redraw by themselves. Taps
 * go to the listener, which decides what changes.
 */
package ru.obvirio.app.publicationbrand.presentation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

internal class BrandsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Adapter positions index into this list, and each row's isHeader flag
     * picks both the view type and the holder class that onBindViewHolder casts to, so the two
     * must agree.
     */
    var items: ArrayList<BrandAdapterItem> = arrayListOf()
    var allItems: ArrayList<BrandAdapterItem> = arrayListOf()
    var highlightText: String = ""
    var hasSelection: Boolean = false
    var selectedItem: BrandAdapterItem? = null
    var listener: OnBrandSelectedListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHeader) HEADER_VIEW_TYPE else BRAND_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER_VIEW_TYPE) {
            HeaderHolder(inflater.inflate(R.layout.p_pbf_header, parent, false))
        } else {
            BrandHolder(inflater.inflate(R.layout.p_pbf_brand_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position]
        val isHeader = currentItem.isHeader
        val title = currentItem.name
        if (isHeader) {
            (holder as HeaderHolder).title.text = title
        } else {
            val brandHolder = holder as BrandHolder
            // BrandAdapterItem is not a data class, so this compares references. Only the exact
            // instance held in selectedItem is tinted, not an equal copy.
            val itemSelected = selectedItem == currentItem
            if (itemSelected) {
                brandHolder.root.setBackgroundColor(ContextCompat.getColor(brandHolder.root.context, R.color.nia_green))
            } else {
                brandHolder.root.setBackgroundColor(ContextCompat.getColor(brandHolder.root.context, R.color.content_background))
            }
            // Bold every occurrence of the search text in the brand name
            val builder = SpannableStringBuilder()
            // Example: the name "Audi A4" with the highlight "A" splits into "", "udi " and "4". A
            // bold "A" is appended after every piece but the last, which rebuilds "Audi A4" with
            // both As bold. Matching is case-sensitive.
            val splitTitle = title.split(highlightText)
            splitTitle.forEachIndexed { index, string ->
                builder.append(string)
                if (index != splitTitle.size - 1) {
                    val boldSpan = SpannableString(highlightText).apply {
                        setSpan(StyleSpan(Typeface.BOLD), 0, highlightText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    builder.append(boldSpan)
                }
            }
            brandHolder.title.text = builder
            brandHolder.itemView.setOnClickListener {
                // The selection check runs at tap time, so it reports whether this row was already
                // selected. The adapter never changes selectedItem itself.
                listener?.onBrandSelected(currentItem, selectedItem == currentItem)
            }
        }
    }

    inner class BrandHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.pbfBrand)
        val root = view
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.pbfHeader)
    }

    class BrandAdapterItem(val brandId: Long?, val name: String, val isHeader: Boolean)

    interface OnBrandSelectedListener {
        fun onBrandSelected(item: BrandAdapterItem, isSelected: Boolean)
    }

    companion object {
        private const val BRAND_VIEW_TYPE = 0
        private const val HEADER_VIEW_TYPE = 1
    }
}
