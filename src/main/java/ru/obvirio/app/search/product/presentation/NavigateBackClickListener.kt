/*
 * Back-click handler: mode 0 pops the two top entries of the parent fragment manager's back stack,
 * and any other mode hands off to the activity's back press.
 */
package ru.obvirio.app.search.product.presentation

import android.view.View
import androidx.fragment.app.FragmentManager

class NavigateBackClickListener(
    private val fragment: ProductSearchFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                with(fragment.parentFragmentManager) {
                    // the entry below the top one must exist
                    if (backStackEntryCount > 1) {
                        val entry = getBackStackEntryAt(backStackEntryCount - 2)
                        // An inclusive pop by this entry's id also removes everything above it, so
                        // with entries A, B, C only A remains.
                        popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
