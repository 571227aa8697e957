/*
 * Dagger scope whose bindings exist once per orders list component.
 */
package ru.obvirio.app.accountorders.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountOrders
