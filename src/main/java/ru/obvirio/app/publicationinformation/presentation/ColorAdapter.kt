/*
 * A selection list like the plain attribute one, but each row is an AttributeValue with an
 * optional icon. Its value is the shown text, the value compared with selectedName and the value
 * reported on tap. items is lateinit, so it must be assigned before the RecyclerView asks for the
 * count or binds a row, or the access throws.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorsHolder>() {

    var listener: OnAttrSelectedListener? = null
    lateinit var items: List<AttributeValue>
    var selectedName: String? = null
    var filterKey: String? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ColorsHolder, position: Int) {
        val attrsValue = items[position]
        with(holder) {
            // As in the plain attribute list, filterKey is dereferenced with !! on tap, so it has
            // to be set before any row can be tapped.
            itemView.setOnClickListener { listener?.onAttrSelected(filterKey!!, attrsValue.value) }
            // Holders are reused, so both outcomes need handling: an icon is loaded and the image
            // shown, and a null icon hides the image so it keeps no state from an earlier row.
            attrsValue.icon
                ?.let {
                    colorImage.run {
                        ImageLoader.load(this, it)
                        show()
                    }
                }
                ?: colorImage.hide()

            nameView.text = attrsValue.value

            // For example, with items "Red" and "Blue" and selectedName "Blue", only the second
            // row shows its check mark.
            val isSelected = attrsValue.value == selectedName
            checkMark.setVisible(isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_publication_color, parent, false)
        return ColorsHolder(view)
    }

    interface OnAttrSelectedListener {
        fun onAttrSelected(key: String, value: String)
    }

    inner class ColorsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorImage: ImageView = view.findViewById(R.id.color)
        val nameView: TextView = view.findViewById(R.id.color_name)
        val checkMark: View = view.findViewById(R.id.color_check)
    }
}
