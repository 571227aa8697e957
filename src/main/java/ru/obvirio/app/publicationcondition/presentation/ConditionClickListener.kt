/*
 * Handles taps on a condition row in one of two modes fixed by the constructor used. One mode
 * reports confirmation to the adapter's callback, and only when this condition is already
 * selected. The other clears selection on every adapter item, selects this condition, reports it
 * and redraws the whole list.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.view.View

class ConditionClickListener private constructor(
    private val mode: Int,
    private val condition: PublicationConditionAdapter.Condition,
    private val adapter: PublicationConditionAdapter
) : View.OnClickListener {
    // Confirms the condition if it is the selected one
    constructor(condition: PublicationConditionAdapter.Condition, adapter: PublicationConditionAdapter) : this(0, condition, adapter)

    // Makes this condition the only selected one
    constructor(adapter: PublicationConditionAdapter, condition: PublicationConditionAdapter.Condition) : this(1, condition, adapter)

    override fun onClick(v: View?) {
        when (mode) {
            // A tap on an unselected condition does nothing in this mode.
            0 -> if (condition.selected) {
                adapter.callback?.onConditionConfirmed()
            }
            else -> with(adapter) {
                items.forEach { it.selected = false }
                condition.selected = true
                callback?.onConditionSelected(condition)
                notifyDataSetChanged()
            }
        }
    }

}
