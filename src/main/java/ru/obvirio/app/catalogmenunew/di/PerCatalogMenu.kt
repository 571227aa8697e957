package ru.obvirio.app.catalogmenunew.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [CatalogMenuComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCatalogMenu
