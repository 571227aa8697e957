/*
 * Reacts to clicks on the user search screen's navigation control. With kind 0 it pops the
 * fragment back stack; with any other kind it hands the press to the hosting activity.
 */
package ru.obvirio.app.search.user.presentation

import android.view.View
import androidx.fragment.app.FragmentManager

class NavigationClickListener(
    val fragment: UserSearchFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> with(fragment.parentFragmentManager) {
                // Example: with four entries, the entry at index 2 is popped inclusively, which
                // removes indexes 2 and 3 and leaves two. With one entry or none, nothing happens.
                if (this.backStackEntryCount > 1) this
                    .getBackStackEntryAt(this.backStackEntryCount - 2)
                    .id
                    .let {
                        this.popBackStack(
                            it,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
