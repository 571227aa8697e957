package ru.obvirio.app.sale.saleagentlist.domain.finishedsales

/**
 * Asks for the agent reports; it carries nothing.
 */
class FinishedSalesAction
