/*
 * Shows a list of plain attribute names, puts a check mark on the one equal to selectedName, and
 * reports a tap as a key/value pair to the listener. Callers assign items, selectedName and
 * filterKey directly. Nothing here calls a notify method, so new values appear only after the
 * caller notifies the adapter.
 */
package ru.obvirio.app.publicationinformation.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setVisible

class AttrsAdapter : RecyclerView.Adapter<AttrsAdapter.AttrsHolder>() {

    var listener: OnAttrSelectedListener? = null
    var items: List<String> = emptyList()
    var selectedName: String? = null
    var filterKey: String? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttrsHolder, position: Int) {
        val name = items[position]
        with(holder) {
            // filterKey is read when the row is tapped, not at bind time. The !! throws if it is
            // still null at that moment, while a null listener makes the tap do nothing.
            itemView.setOnClickListener { listener?.onAttrSelected(filterKey!!, name) }
            nameView.text = name
            // Exact string equality is used, so a null selectedName leaves every check mark
            // hidden.
            val isSelected = name == selectedName
            checkMark.setVisible(isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttrsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_publication_attr, parent, false)
        return AttrsHolder(view)
    }

    interface OnAttrSelectedListener {
        fun onAttrSelected(key: String, value: String)
    }

    inner class AttrsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.attr_name)
        val checkMark: View = view.findViewById(R.id.attr_check)
    }
}
