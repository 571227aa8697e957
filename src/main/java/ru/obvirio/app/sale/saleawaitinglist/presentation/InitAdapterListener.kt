/*
 * Handles a click on a sale row by filling the fragment's bottom dialog with that sale's products,
 * then expanding its sheet and showing it. Product clicks inside the dialog go to an
 * AwaitingSalesShowBottomListener for the same fragment.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.sale.presentation.SaleItemAdapter

class InitAdapterListener(
    private val listener: AwaitingSalesListener
) : SaleItemAdapter.ActionsListener {

    override fun onItemClick(saleItem: SaleItem) {
        val products = saleItem.products
        val showBottomListener = AwaitingSalesShowBottomListener(listener.fragment)
        listener.fragment.bottomItemDialog.value.setItems(products, showBottomListener)
        listener.fragment.bottomItemDialog.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        listener.fragment.bottomItemDialog.value.show()
    }

}
