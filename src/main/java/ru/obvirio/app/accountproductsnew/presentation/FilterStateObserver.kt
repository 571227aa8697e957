/*
 * Updates the products screen from live data, with the type choosing what is observed. Type 0
 * reacts only to Loaded progress states: it latches the fragment's pendingReload flag and mirrors
 * that flag in the bottom layout's selected state, and it ignores every other state. Any other
 * type expects a filter selection and shows its active count on the filter button.
 */
package ru.obvirio.app.accountproductsnew.presentation

import androidx.lifecycle.Observer
import ru.obvirio.app.R
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.presentation.FilterViewModel

class FilterStateObserver(private val fragment: AccountProductsNewFragment, private val type: Int) : Observer<Any> {
    override fun onChanged(new: Any) {
        when (type) {
            0 -> {
                when (new) {
                    is FilterViewModel.ProgressState.Loaded -> {
                        when {
                            // A count of 30 sets the flag and 29 leaves it as it is, so this code
                            // never clears a flag that is already set.
                            new.count >= 30 -> {
                                if (!(fragment.pendingReload)) {
                                    fragment.pendingReload = true
                                }
                                fragment.binding.bottomLayout.setSelected(fragment.pendingReload)
                            }
                            else -> {
                                if (!(fragment.pendingReload)) {
                                    fragment.pendingReload = false
                                }
                                fragment.binding.bottomLayout.setSelected(fragment.pendingReload)
                            }
                        }
                    }
                }
            }
            else -> {
                // A value that is not a Filter.Selection throws ClassCastException. A count of 0
                // shows the plain label, and a count of 3 shows the label formatted with 3.
                when (val currentSelection = (new as Filter.Selection).totalActiveCount()) {
                    0 -> fragment.binding.priceText.setText(R.string.catalog_filter_button)
                    else -> fragment.binding.priceText.text = fragment.getString(R.string.catalog_filter_button_count, currentSelection)
                }
            }
        }
    }

}
