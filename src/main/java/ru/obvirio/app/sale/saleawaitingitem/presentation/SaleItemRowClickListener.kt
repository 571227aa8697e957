package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.view.View
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

/**
 * Confirms an awaiting item. An item that needs a datamatrix code or a country of origin is
 * confirmed through the datamatrix sheet instead.
 */
internal class SaleItemRowClickListener(
    private val sale: Sale,
    private val isNeedDatamatrix: Boolean,
    private val countryOfOriginRequired: Boolean,
    private val listener: SaleAwaitingItemAdapter.ActionListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (sale.state !is Sale.State.Awaiting) return
        if (isNeedDatamatrix || countryOfOriginRequired) listener.openDatamatrix(sale)
        else listener.updateItemState(sale.id, Sale.State.Confirmed, null, null)
    }
}
