package ru.obvirio.app.accountorders.presentation

/**
 * Holds the orders screen for the listeners that open an order's detail from it.
 */
class AccountOrdersClickListener(val fragment: AccountOrdersFragment)
