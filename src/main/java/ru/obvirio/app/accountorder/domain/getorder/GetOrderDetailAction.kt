/*
 * Asks for the details of the order with orderId.
 */
package ru.obvirio.app.accountorder.domain.getorder

class GetOrderDetailAction(val orderId: Long)
