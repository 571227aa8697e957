/*
 * Scope that makes annotated bindings single instances per sales component.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerMySalesInProgress
