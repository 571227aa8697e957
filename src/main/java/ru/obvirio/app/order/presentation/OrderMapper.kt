package ru.obvirio.app.order.presentation

/**
 * Has no members and holds no state.
 */
class OrderMapper() {
}
