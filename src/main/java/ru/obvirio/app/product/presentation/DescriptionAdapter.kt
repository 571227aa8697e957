/*
 * Renders a list of DescriptionItem rows, each with a title taken from type, a description, an
 * optional image and an optional click action. items must be set before the adapter is queried,
 * because reading the lateinit list earlier throws. Rows are recycled, so each bind sets or clears
 * every optional part.
 */
package ru.obvirio.app.product.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show

class DescriptionAdapter() : RecyclerView.Adapter<DescriptionAdapter.DescriptionHolder>() {
    lateinit var items: List<DescriptionAdapter.DescriptionItem>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionHolder {
        return DescriptionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_description, parent, false))
    }

    override fun onBindViewHolder(holder: DescriptionHolder, position: Int) {
        val item = items.get(position)
        val lastIndex = items.lastIndex
        val isLast = position == lastIndex
        holder.apply {
            titleView.text = item.type
            descriptionView.text = item.description
            // The divider is hidden on the last row only; with 3 items, rows 0 and 1 show it and
            // row 2 does not.
            dividerView.setVisible(!isLast)
            // A missing image uses gone, so the row closes up around it, while a missing action
            // uses hide on its icon.
            item.image?.also {
                ImageLoader.loadImage(imageView, it)
                imageView.show()
            } ?: imageView.gone()

            // A tap passes the bound item itself to itemClick. Without an action the listener is
            // cleared, so a recycled row keeps no earlier action.
            item.itemClick?.also  {
                actionIconView.show()
                itemView.setOnClickListener { _ -> it(item) }
            } ?: run {
                actionIconView.hide()
                itemView.setOnClickListener(null)
            }
        }

    }

    class DescriptionHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView = itemView.findViewById<TextView>(R.id.title_view)
        val descriptionView = itemView.findViewById<TextView>(R.id.description_view)
        val dividerView = itemView.findViewById<View>(R.id.divider_view)
        val actionIconView = itemView.findViewById<ImageView>(R.id.break_point_image_view);
        val imageView = itemView.findViewById<ImageView>(R.id.image_view)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    data class DescriptionItem(
        val type: String,
        val description: String,
        val image: String? = null,
        val itemClick: ((Any?) -> Unit)? = null
    )

}
