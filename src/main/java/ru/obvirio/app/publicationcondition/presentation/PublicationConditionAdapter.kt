/*
 * Shows the conditions as RecyclerView rows, each with a title, a description and a check mark
 * that is visible only on the selected row. Selection lives in each Condition's mutable selected
 * flag. select rewrites every flag and redraws the whole list, and selectedCondition reads the
 * first flagged item. Each row tap goes to a ConditionClickListener built with the adapter and
 * that row's condition.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setVisible

/**
 * The conditions an item may be in; one of them is selected at a time.
 */
class PublicationConditionAdapter(var items: List<Condition>) : RecyclerView.Adapter<PublicationConditionAdapter.ConditionHolder>() {

    var callback: Callback? = null

    /**
     * selected is changed in place by select, so every holder of these objects sees the change.
     */
    class Condition(val id: Long, val title: String, val description: String, var selected: Boolean = false)

    interface Callback {
        fun onConditionSelected(condition: Condition)
        fun onConditionConfirmed()
    }

    /**
     * Returns null when nothing is selected, for example before any select or after select(null).
     */
    fun selectedCondition(): Condition? = items.firstOrNull { it.selected }

    /** Selects the condition of this id, if any. */
    fun select(id: Long?) {
        // Null, or an id that no item has, clears every flag because nothing matches. For example,
        // select(5) with ids 1 to 3 leaves no condition selected.
        items.forEach { it.selected = it.id == id }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConditionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_publication_condition, parent, false))

    override fun onBindViewHolder(holder: ConditionHolder, position: Int) {
        val condition = items[position]
        holder.title.text = condition.title
        holder.description.text = condition.description
        holder.check.setVisible(condition.selected)
        holder.itemView.isSelected = condition.selected
        holder.itemView.setOnClickListener(ConditionClickListener(this, condition))
    }

    class ConditionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.condition_title)
        val description: TextView = view.findViewById(R.id.condition_description)
        val check: View = view.findViewById(R.id.condition_check)
    }
}
