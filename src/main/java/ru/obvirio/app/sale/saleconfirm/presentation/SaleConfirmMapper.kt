package ru.obvirio.app.sale.saleconfirm.presentation

import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm

/**
 * Carries the PerSaleConfirm scope but has no members.
 */
@PerSaleConfirm
class SaleConfirmMapper {
}
