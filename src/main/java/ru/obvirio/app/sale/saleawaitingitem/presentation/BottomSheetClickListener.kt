/*
 * Handles buttons in the item bottom sheet. Each type first hides the keyboard and the dialog;
 * then 0 stops there, 1 opens country selection, and any other value opens an HS code lookup page.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.MainNavigator

class BottomSheetClickListener(private val fragment: AwaitingSaleItemFragment, private val dialog: BottomSheetDialog, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.hideKeyboard(view)
                dialog.hide()
            }
            1 -> {
                fragment.hideKeyboard(view)
                // The dialog is only hidden, not dismissed, so CountryResultHandler can show the
                // same dialog again once a country is picked.
                dialog.hide()
                (fragment.activity as? MainActivity)?.showCountrySelect(AddressContext.ALL_COUNTRIES)
            }
            else -> {
                // Both navigation branches need the host to be a MainActivity; under any other
                // activity, the sheet only closes.
                fragment.hideKeyboard(view)
                dialog.hide()
                (fragment.activity as? MainActivity)?.let { activity ->
                    activity.mainNavigator.openSimpleWebPage(
                        activity,
                        "https://www.dubaitrade.ae/en/dc-hs-code-search",
                        "Find HS Code",
                        false
                    )
                }
            }
        }
    }
}
