/*
 * Routes a view click by type: 0 applies new filters, 1 retries through the fragment's listener if
 * one is set, 2 opens the filter menu, and any other type runs the fragment argument as a
 * no-argument function.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.view.View
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment

class ClickActionListener(private val type: Int, private val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (fragment as AccountProductsNewFragment).applyNewFilters()
            1 -> (fragment as AccountProductsNewFragment).listener?.onRetry()
            2 -> FilterMenuFragment.show(
                (fragment as AccountProductsNewFragment).parentFragmentManager
            )
            else -> (fragment as Function0<*>).invoke()
        }
    }
}
