/*
 * RecyclerView adapter that inflates item_filter_checkbox rows. Each holder finds its text, menu
 * icon and color icon views once, and wires a tap on the text to toggle the color icon.
 */
package ru.obvirio.app.filter.presentation.menu.adapter

import ru.obvirio.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class CheckboxAdapter : RecyclerView.Adapter<CheckboxAdapter.Holder>() {

    override fun onBindViewHolder(holder: Holder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_checkbox, parent, false)
        return Holder(view)
    }

    /**
     * Inner class, so each holder keeps a reference to its enclosing adapter.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val textView: TextView = view.findViewById(R.id.filterMenuText)
        val icon: ImageView = view.findViewById(R.id.menuIcon)
        val imageView: ImageView = view.findViewById(R.id.colorIcon)

        init {
            textView.setOnClickListener {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift on toggle. The state lives only on the view, so a recycled holder carries
                // it to whichever row it binds next.
                imageView.visibility = if (imageView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun getItemCount() = 0

    interface CheckListener {

    }

    /**
     * Pairs a display string with its urlName key.
     */
    data class StringUrlItem(val string: String, val urlName: String)

    class CheckboxAdapterDiffCallback : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            TODO("Not yet implemented")
        }

        override fun getNewListSize(): Int {
            TODO("Not yet implemented")
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            TODO("Not yet implemented")
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            TODO("Not yet implemented")
        }

    }
}
