/*
 * Defines a scope under which each SaleComponent keeps single shared instances.
 */
package ru.obvirio.app.sale.saleawaitingitem.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSale
