/*
 * Opens the tapped sale's item screen in place of the list.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import androidx.core.os.bundleOf
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment

/**
 * A tap on a sale opens it for review.
 */
class AwaitingSalesListener(val fragment: AwaitingSalesFragment) {

    fun onAction(saleItem: SaleItem) {
        // The sale id travels under the key saleId.
        val saleFragment = AwaitingSaleItemFragment().apply { arguments = bundleOf("saleId" to saleItem.id) }
        // The transaction is added to the back stack, so Back returns to the list.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.container, saleFragment, "AwaitingSaleItemFragment")
            .addToBackStack("AwaitingSaleItemFragment")
            .commit()
    }
}
