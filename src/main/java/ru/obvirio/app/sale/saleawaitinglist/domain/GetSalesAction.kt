/*
 * An empty action that carries no parameters and only requests a sales fetch.
 */
package ru.obvirio.app.sale.saleawaitinglist.domain

class GetSalesAction
