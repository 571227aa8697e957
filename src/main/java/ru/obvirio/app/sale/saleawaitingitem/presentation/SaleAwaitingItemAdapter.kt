/*
 * Binds a list of Sale objects to RecyclerView rows, showing brand, size, prices, datamatrix,
 * country of origin and a colour-coded status, and forwards button taps to an ActionListener
 * through small click-listener objects. Row data lives in three parallel lists: sales plus
 * visibility and highlight flags read at the same position. Callers must therefore keep the three
 * lists equal in length. Selection mode and the layout choice are plain fields read during binding
 * and holder creation.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class SaleAwaitingItemAdapter internal constructor(private val listener: ActionListener) :
    RecyclerView.Adapter<SaleAwaitingItemAdapter.SaleHolder>() {

    /**
     * Setting this or the flag lists triggers no notify call here, so the caller must request a
     * rebind. Its size alone sets the item count.
     */
    var sales: List<Sale> = emptyList()

    /**
     * Per-position flag that shows the edit button, hides the country-of-origin edit view, and is
     * passed to row click listeners as isNeedDatamatrix.
     */
    var visibilityFlags: List<Boolean> = emptyList()

    var isSelectionMode: Boolean = false

    /**
     * Per-position flag that shows the delete button and is passed to row click listeners as
     * countryOfOriginRequired.
     */
    var highlightFlags: List<Boolean> = emptyList()

    /**
     * Read only in onCreateViewHolder, so rows that were already created keep their previous
     * layout.
     */
    var isGridLayout: Boolean = false

    // Prices are grouped with a space as thousands separator
    private val priceFormat = DecimalFormat().also {
        val symbols = it.decimalFormatSymbols
        symbols.groupingSeparator = ' '
        // decimalFormatSymbols returns a copy, so the edited symbols must be set back or the
        // separator change is lost. With the usual grouping of three, 1234567 formats as 1 234
        // 567.
        it.decimalFormatSymbols = symbols
    }

    override fun getItemCount(): Int {
        return sales.size
    }

    override fun onBindViewHolder(holder: SaleHolder, position: Int) {
        val sale = sales[position]
        val pFormat = priceFormat
        val selectionMode = isSelectionMode
        // Throws IndexOutOfBoundsException if either flag list is shorter than sales.
        val visibility = visibilityFlags[position]
        val highlight = highlightFlags[position]
        val ctx = holder.itemView.context
        holder.tvNever.setVisible(sale.isNew)
        holder.brandView.text = sale.brand
        holder.categoryView.text = sale.category
        holder.idView.text = ctx.getString(R.string.awaiting_sale_id, sale.id)
        holder.sizeView.text = ctx.getString(R.string.awaiting_sale_size, sale.sizeName)
        val formattedPrice = pFormat.format(sale.price)
        val currency = sale.currency
        holder.priceView.text =
            ctx.getString(R.string.awaiting_sale_price, formattedPrice, currency.symbol)

        holder.picView.let {
            ImageLoader.load(
                it.context, it,
                sale.image
            )
        }

        // Only Awaiting sales show the choice button, but its selected and enabled state follows
        // the adapter-wide selection mode in every row.
        holder.choiceButton.setVisible(sale.state is Sale.State.Awaiting)
        holder.choiceButton.run {
            isSelected = selectionMode
            isEnabled = selectionMode
        }

        holder.editButton?.setVisible(visibility)
        holder.deleteButton?.setVisible(highlight)

        // Russian text puts a colon between the label and the code, while other languages use only
        // a space. A null datamatrix leaves the label with nothing after it.
        val isRus = Env.isRussian()
        val datamatrix = sale.datamatrix ?: ""
        holder.commentView.text = if (isRus) {
            val datamatrixText = ctx.getString(R.string.awaiting_sale_datamatrix_text)
            "$datamatrixText: $datamatrix"
        } else {
            val datamatrixText = ctx.getString(R.string.awaiting_sale_datamatrix_eng_text)
            "$datamatrixText $datamatrix"
        }

        // Shown exactly when the edit button is hidden, so in layouts that have both views only
        // one of them is visible.
        holder.countryOfOriginEditView.setVisible(!visibility)
        val countryText = ctx.getString(R.string.awaiting_sale_country_text)
        val country = sale.countryOfOrigin?.name ?: ""
        holder.countryView.text = "$countryText: $country"

        // The !! here requires both the edit and delete views in whichever layout was inflated,
        // even though the visibility calls above tolerate their absence. Each of the four buttons
        // gets a SaleItemClickListener with a different integer.
        holder.editButton!!.setOnClickListener(
            SaleItemClickListener(
                listener,
                sale,
                0
            )
        )
        holder.deleteButton!!.setOnClickListener(
            SaleItemClickListener(
                listener,
                sale,
                1
            )
        )
        holder.countryOfOriginEditView.setOnClickListener(
            SaleItemClickListener(
                listener,
                sale,
                2
            )
        )
        holder.detailsButton.setOnClickListener(
            SaleItemClickListener(
                listener,
                sale,
                3
            )
        )

        // The flags are passed by name here and by position for the action button below. Both
        // calls give the same sale, flags and listener.
        holder.choiceButton.setOnClickListener(
            SaleItemRowClickListener(
                isNeedDatamatrix = visibility,
                countryOfOriginRequired = highlight,
                listener = listener,
                sale = sale
            )
        )

        holder.priceInfoView.text = ctx.getString(
            R.string.awaiting_sale_income_string,
            pFormat.format(sale.income),
            currency.symbol
        )

        holder.actionButton.run {
            if (sale.state is Sale.State.Awaiting) setText(R.string.awaiting_sale_select)
            else setText(R.string.awaiting_sale_details)
            setOnClickListener(
                SaleItemRowClickListener(
                    sale,
                    visibility, highlight, listener
                )
            )
        }

        val confirmed = sale.state is Sale.State.Confirmed
        holder.statusView.also {
            // Every branch sets text, drawable and background because holders are recycled.
            // Without the final branch, a row rebound from Confirmed to Awaiting would keep the
            // green label.
            if (confirmed) {
                it.setText(R.string.awaiting_sale_status_confirmed)
                it.setTextColor(ContextCompat.getColor(ctx, R.color.green))
                it.setDrawables(ContextCompat.getDrawable(ctx, R.drawable.oval_premoderation))
                holder.statusBackground?.setBackgroundResource(R.drawable.bg_green_rounded_rectangle)
            } else if (sale.state is Sale.State.Rejected) {
                it.setText(R.string.awaiting_sale_status_rejected)
                it.setTextColor(ContextCompat.getColor(ctx, R.color.red))
                it.setDrawables(ContextCompat.getDrawable(ctx, R.drawable.oval_rejected))
                holder.statusBackground?.setBackgroundResource(R.drawable.bg_red_rounded_rectangle)
            } else {
                it.text = null
                it.setDrawables(null)
                holder.statusBackground?.setBackgroundResource(R.drawable.bg_dark_grey_rounded_rectangle)
            }
        }
    }

    /**
     * viewType is ignored, and the single isGridLayout flag picks one of two layouts for every
     * holder created while it holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleHolder {
        return if (isGridLayout)
            SaleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_awaiting_sale, parent, false))
        else
            SaleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_awaiting_sale_list, parent, false))
    }

    /**
     * Views are looked up once per holder. Properties typed non-null fail at construction if their
     * id is missing from the inflated layout, while the nullable status background, edit and
     * delete views may be absent.
     */
    class SaleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvNever: View = itemView.findViewById(R.id.sale_row_new)
        val brandView: TextView = itemView.findViewById(R.id.sale_row_brand)
        val categoryView: TextView = itemView.findViewById(R.id.sale_row_category)
        val idView: TextView = itemView.findViewById(R.id.sale_row_id)
        val sizeView: TextView = itemView.findViewById(R.id.sale_row_size)
        val priceView: TextView = itemView.findViewById(R.id.sale_row_price)
        val picView: ImageView = itemView.findViewById(R.id.sale_row_image)
        val choiceButton: View = itemView.findViewById(R.id.sale_row_select)
        val priceInfoView: TextView = itemView.findViewById(R.id.sale_row_price_info)
        val actionButton: TextView = itemView.findViewById(R.id.sale_row_action)
        val statusView: TextView = itemView.findViewById(R.id.sale_row_status)
        val statusBackground: View? = itemView.findViewById(R.id.sale_row_status_background)
        val editButton: View? = itemView.findViewById(R.id.sale_row_edit)
        val commentView: TextView = itemView.findViewById(R.id.sale_row_comment)
        val detailsButton: View = itemView.findViewById(R.id.sale_row_details)
        val deleteButton: View? = itemView.findViewById(R.id.sale_row_delete)
        val countryView: TextView = itemView.findViewById(R.id.sale_row_country)
        val countryOfOriginEditView: View = itemView.findViewById(R.id.sale_row_country_of_origin_edit)

    }

    /**
     * These are the callbacks the adapter's click-listener objects receive; the adapter itself
     * calls neither method directly.
     */
    internal interface ActionListener {
        fun openDatamatrix(state: Sale)

        fun updateItemState(itemId: Long, state: Sale.State, datamatrix: String?, countryofOrigin: Country?)
    }
}
