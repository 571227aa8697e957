/*
 * Click handler for the category screen whose mode picks the action: leave the screen, return to
 * the filter menu, or clear the selected categories through the view model.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.View

class CategoryClickListener(
    val fragment: FilterCategoryFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The view model's navigation stack is popped only when non-empty, before the back
                // press that follows.
                if (!fragment.filterViewModel.navigationStack.empty()) fragment.filterViewModel.navigationStack.pop()
                fragment.activity?.onBackPressed()
            }
            // Flags 0 pops the entries above the "FilterMenuFragment" back stack entry but keeps
            // that entry itself.
            1 -> fragment.parentFragmentManager.popBackStack(
                "FilterMenuFragment",
                0
            )
            else -> fragment.filterViewModel.reloadFilters { state ->
                state.copy(categories = emptySet())
            }
        }
    }
}
