package ru.obvirio.app.sale.saleconfirm.presentation

/**
 * The argument keys of the sale confirmation screen.
 */
object SaleConfirmArguments {
    const val SALE_ORDER_ID_KEY = "SALE_ORDER_ID_KEY"
}
