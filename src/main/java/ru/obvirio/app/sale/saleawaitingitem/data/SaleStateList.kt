/*
 * Declares SaleStateList as an empty class with no members.
 */
package ru.obvirio.app.sale.saleawaitingitem.data

class SaleStateList
