package ru.obvirio.app.search.product.di

import javax.inject.Scope

/**
 * Bindings with this scope exist once per ProductSearchComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerProductSearch
