/*
 * Click handler for the condition screen: mode 0 goes back, mode 1 clears all selected conditions
 * and reloads filters, and any other mode returns to the filter menu entry.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.View

class ConditionClickListener(
    val fragment: FilterConditionFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // The mode numbers differ from CategoryClickListener, where 1 returns to the menu and
            // other values clear.
            0 -> fragment.activity?.onBackPressed()
            1 -> fragment.filterViewModel.reloadFilters { it.copy(conditions = emptySet()) }
            else -> fragment.parentFragmentManager.popBackStack(
                "FilterMenuFragment",
                0
            )
        }
    }
}
