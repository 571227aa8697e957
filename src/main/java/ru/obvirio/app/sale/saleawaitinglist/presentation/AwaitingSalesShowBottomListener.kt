package ru.obvirio.app.sale.saleawaitinglist.presentation

/**
 * A tap on a product of the sale's product sheet closes the sheet and opens the sale.
 */
class AwaitingSalesShowBottomListener(val fragment: AwaitingSalesFragment) : SaleItemBottomAdapter.onItemClickListener {

    override fun onItemClick(itemId: Long, code: String) {
        fragment.bottomItemDialog.value.dismiss()
    }
}
