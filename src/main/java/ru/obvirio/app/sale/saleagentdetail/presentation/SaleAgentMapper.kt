package ru.obvirio.app.sale.saleagentdetail.presentation

import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent

/**
 * Scoped to the PerSaleAgent component, so that component provides a single instance.
 */
@PerSaleAgent
class SaleAgentMapper
