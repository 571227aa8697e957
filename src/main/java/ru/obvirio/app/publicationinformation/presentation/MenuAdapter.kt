/*
 * Lists settings rows, each with a title and an optional subtitle, and reports a tap by the row's
 * title only. The listener can therefore tell rows apart only by their title text. items is a
 * lateinit ArrayList that must be set before the list is laid out.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuHolder>() {

    lateinit var items: ArrayList<MenuItem>
    var listener: OnMenuItemClickedListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = items[position]
        val title = item.title
        val subtitle = item.subtitle
        with(holder) {
            // The whole row and its inner click area both send the same title, so a tap on either
            // gives the same callback.
            itemView.setOnClickListener {
                listener?.onItemClicked(title)
            }
            clickArea.setOnClickListener {
                listener?.onItemClicked(title)
            }
            titleView.text = title
            // A null subtitle only clears the text; the subtitle view stays visible.
            subtitleView.text = subtitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_publication_settings, parent, false)
        return MenuHolder(view)
    }

    interface OnMenuItemClickedListener {
        fun onItemClicked(title: String)
    }

    /**
     * A plain class rather than a data class, so two items with the same texts are not equal, yet
     * the listener cannot tell them apart.
     */
    class MenuItem(
        val title: String,
        val subtitle: String?
    )

    inner class MenuHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val subtitleView: TextView = view.findViewById(R.id.subtitle)
        val clickArea: View = view.findViewById(R.id.click_area)
    }
}
