/*
 * A scope annotation that ties the API, repository and use case to one AccountSalesComponent
 * instance.
 */
package ru.obvirio.app.sale.saleawaitinglist.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountSales
