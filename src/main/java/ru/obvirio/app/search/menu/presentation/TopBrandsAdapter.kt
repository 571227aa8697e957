/*
 * Binds a list of brands to rows, each showing the brand name followed by its count in grey, and
 * passes row taps to the listener. Callers assign brands and then call refresh, because setting
 * the list alone does not redraw.
 */
package ru.obvirio.app.search.menu.presentation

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
import ru.obvirio.app.search.presentation.adapter.domain.BrandItem

class TopBrandsAdapter(
    val listener: TopBrandHolder.ActionListener
) : RecyclerView.Adapter<TopBrandHolder>() {

    var brands: List<BrandItem> = emptyList()

    override fun getItemCount() = brands.size

    /** Shows the brands assigned last. */
    fun refresh() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: TopBrandHolder, position: Int) {
        val item = brands[position]

        with(SpannableStringBuilder(item.name)) {
            append(" ")
            // The span bounds surround only the appended count. For name Nike and count 12, the
            // text is "Nike 12", start is 5 and end is 7.
            val start = length
            append(item.count)
            val end = length
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.grey)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.brandNameView?.text = this
        }

        // The click listener is replaced on every bind, so a recycled row always opens its current
        // brand.
        holder.itemView.setOnClickListener { listener.openBrand(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopBrandHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_publication_brand, parent, false)
        return TopBrandHolder(view)
    }
}
