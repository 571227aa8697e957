package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorders.di.PerAccountOrders

/**
 * Маппер для Presenter.
 */
@PerAccountOrders
class AccountOrdersMapper
