/*
 * Handles filter menu clicks by kind: kind 0 navigates back, kind 1 asks the view model to update
 * categories through FilterMenuFunction kind 1, and any other kind marks a sync pending, reports
 * the request parameters, then navigates back.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.view.View

class FilterMenuActionClickListener(
    private val fragment: FilterMenuFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.activity?.onBackPressed()
            1 -> fragment.filterViewModel.updateCategories(FilterMenuFunction(fragment, 1))
            else -> {
                fragment.filterViewModel.run {
                    isSyncPending = true
                    onSelectionChanged?.invoke(requestParams(null))
                }
                fragment.activity?.onBackPressed()
            }
        }
    }
}
