/*
 * Handles a dialog button press by type. Type 0 asks the products fragment to unpublish the
 * product by sending an event on its subject. Any other type preselects a category on the filter
 * menu, refreshes its categories and dismisses the dialog.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFunction

class DialogActionListener(private val fragment: Fragment, private val productId: Long, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> (fragment as AccountProductsNewFragment).let {
                it.eventSubject.onNext(
                    AccountProductsNewContract.Event.Unpublish(productId)
                )
            }
            else -> {
                (fragment as FilterMenuFragment).let {
                    // In this branch productId carries a category id.
                    it.filterViewModel.preselectedCategoryId = productId
                    it.filterViewModel.updateCategories(FilterMenuFunction(it, 2))
                }
                dialog.dismiss()
            }
        }
    }
}
