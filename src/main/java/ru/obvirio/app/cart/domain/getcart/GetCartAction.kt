package ru.obvirio.app.cart.domain.getcart

/**
 * The request takes no parameters, so one instance serves every call.
 */
object GetCartAction
