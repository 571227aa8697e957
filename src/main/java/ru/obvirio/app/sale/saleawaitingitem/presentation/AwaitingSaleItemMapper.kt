package ru.obvirio.app.sale.saleawaitingitem.presentation

import javax.inject.Inject
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale

/**
 * There is one instance per PerSale component, and it holds no state.
 */
@PerSale
class AwaitingSaleItemMapper @Inject constructor()
