/*
 * Scope annotation that ties scoped bindings to the lifetime of one SaleAgentComponent.
 */
package ru.obvirio.app.sale.saleagentdetail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSaleAgent
