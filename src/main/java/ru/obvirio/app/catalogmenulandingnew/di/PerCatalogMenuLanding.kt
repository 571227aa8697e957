/*
 * Declares a runtime-retained javax.inject scope annotation for the catalog menu landing.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PerCatalogMenuLanding
