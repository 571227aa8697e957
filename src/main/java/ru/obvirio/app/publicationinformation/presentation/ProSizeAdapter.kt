/*
 * Lists pro size rows, each showing either the chosen size or, when none is chosen, an empty field
 * with a dropdown chevron, plus a quantity. Taps go to a listener typed as
 * PublicationProSizeFragment. Each control receives a ProSizeClickListener that carries that
 * listener, the row position and a control code, so the receiver can act per row and per control.
 * items is lateinit and must be assigned before binding. defaultItems gives a one-row list built
 * from a default ProSizeItem.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import timber.log.Timber

class ProSizeAdapter : RecyclerView.Adapter<ProSizeAdapter.ProSizeHolder>() {


    /**
     * The companion creates defaultItems once, so every use shares the same list and the same
     * ProSizeItem instance inside it.
     */
    companion object {
        //init with const default value
        val defaultItems = listOf<ProSizeItem>(ProSizeItem())
    }
    lateinit var items: ArrayList<ProSizeItem>
    /**
     * When this is null, binding sets no new click listeners and leaves the views' listeners as
     * they were.
     */
    var listener: PublicationProSizeFragment? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProSizeHolder, position: Int) {
        val item = items[position]
        with(holder) {
            val context = itemView.context
            val sizeValue = item.size
            // A chosen size shows its name with no end drawable. A missing size shows empty text
            // with a chevron so the field reads as a picker.
            sizeValue?.let {
                sizeView.setDrawables(end = null)
                sizeView.text = sizeValue.name
            } ?: run {
                sizeView.setDrawables(end = ContextCompat.getDrawable(context, R.drawable.ic_chevron_down_black_24dp))
                sizeView.text = null
            }

            // The quantity is shown through toString, so a quantity of 3 is shown as "3".
            val newValue = item.quantity.toString()
            quantityView.text = newValue

            Timber.d("On bind: sizeItem: ${items[position]}, position: $position, itemCount: ${items.size}")

            // The label selects the adapter's listener explicitly, since the holder is the
            // receiver inside with.
            this@ProSizeAdapter.listener?.let {
                // Each view gets its own code (0 title, 1 size, 2 plus, 3 minus) plus the position
                // captured at bind, so rows must be rebound after items move.
                titleView.setOnClickListener(ProSizeClickListener(it, position, 0))
                sizeView.setOnClickListener(ProSizeClickListener(it, position, 1))
                minusButton.setOnClickListener(ProSizeClickListener(it, position, 3))
                plusButton.setOnClickListener(ProSizeClickListener(it, position, 2))
            }
        }
    }

    interface ProSizeAdapterClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProSizeAdapter.ProSizeHolder {
        return ProSizeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pro_sizes, parent, false))
    }

    /**
     * The views are looked up once, when the holder is created, and binding reuses those
     * references.
     */
    inner class ProSizeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val sizeView: TextView = itemView.findViewById(R.id.size)
        val quantityView: TextView = itemView.findViewById(R.id.quantity)
        val minusButton: ImageView = itemView.findViewById(R.id.btn_minus)
        val plusButton: ImageView = itemView.findViewById(R.id.btn_plus)
    }
}
