package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.view.View
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

/**
 * The buttons of one item: 0 edits its datamatrix, 1 and 2 its country of origin (both in the
 * datamatrix sheet), 3 rejects the item.
 */
internal class SaleItemClickListener(
    private val listener: SaleAwaitingItemAdapter.ActionListener,
    private val sale: Sale,
    private val variant: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (variant) {
            0, 1, 2 -> listener.openDatamatrix(sale)
            else -> listener.updateItemState(sale.id, Sale.State.Rejected, sale.datamatrix, sale.countryOfOrigin)
        }
    }
}
