package ru.obvirio.app.catalog.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [CatalogComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCatalog
