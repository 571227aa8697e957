/*
 * Dagger scope whose bindings exist once per products screen component.
 */
package ru.obvirio.app.accountproductsnew.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountProductsNew
