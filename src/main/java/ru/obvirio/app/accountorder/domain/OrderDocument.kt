package ru.obvirio.app.accountorder.domain

/**
 * A document of an order, such as a receipt: its title and the page that shows it.
 */
data class OrderDocument(val title: String, val url: String)
