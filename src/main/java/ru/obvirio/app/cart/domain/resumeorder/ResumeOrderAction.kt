/*
 * Requests an order resume; the mapper leaves orderId at zero.
 */
package ru.obvirio.app.cart.domain.resumeorder

data class ResumeOrderAction(val orderId: Long = 0)
