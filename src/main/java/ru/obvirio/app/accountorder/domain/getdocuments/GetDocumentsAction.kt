package ru.obvirio.app.accountorder.domain.getdocuments

/**
 * The documents of the order the screen shows.
 */
class GetDocumentsAction(val orderId: Long = 0)
