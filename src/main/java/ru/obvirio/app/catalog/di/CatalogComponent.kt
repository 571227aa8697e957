/*
 * Dagger component for the catalog screen: it combines the application component's bindings with
 * CatalogModule to fill a CatalogFragment.
 */
package ru.obvirio.app.catalog.di

import dagger.Component
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerCatalog
@Component(dependencies = [ApplicationComponent::class], modules = [CatalogModule::class])
interface CatalogComponent {
    fun inject(fragment: CatalogFragment)
}
