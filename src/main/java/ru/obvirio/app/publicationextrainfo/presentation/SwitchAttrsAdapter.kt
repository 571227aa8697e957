/*
 * Shows one row per attribute name with a switch, binding from two parallel lists that callers
 * replace directly; tapping a row reports the name and the switch's new value to the listener,
 * then toggles the switch.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

class SwitchAttrsAdapter(val onAttrChecked: AttrCheckedListener): RecyclerView.Adapter<SwitchAttrsAdapter.SwitchAttrHolder>() {

    var names: List<CharSequence> = listOf()
    /**
     * Indexed by position together with names, so it must be at least as long as names or binding
     * throws IndexOutOfBoundsException.
     */
    var checkedStates = listOf<Boolean>()

    override fun getItemCount(): Int = names.size

    override fun onBindViewHolder(holder: SwitchAttrHolder, position: Int) {
        holder.titleView.text = names[position]
        holder.switchView.isChecked = checkedStates[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchAttrHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_attr, parent , false)!!
        val holder = SwitchAttrHolder(view)
        // One listener per created holder: a click on the row turns its attribute over.
        view.setOnClickListener {
            // The new value is taken as the negation before toggle runs, so the listener and the
            // switch agree.
            onAttrChecked(holder.titleView.text.toString(), !holder.switchView.isChecked)
            holder.switchView.toggle()
        }
        return holder
    }

    class SwitchAttrHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_attr_name)
        val switchView: Switch = itemView.findViewById(R.id.switch_attr_checked)
    }

}
