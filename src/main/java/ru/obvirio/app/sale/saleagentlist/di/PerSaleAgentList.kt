/*
 * Scope annotation that ties a binding's lifetime to one SaleAgentListComponent.
 */
package ru.obvirio.app.sale.saleagentlist.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSaleAgentList
