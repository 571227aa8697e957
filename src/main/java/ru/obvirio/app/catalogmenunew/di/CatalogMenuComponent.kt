/*
 * Catalog menu dependency graph under the PerCatalogMenu scope, drawing on ApplicationComponent
 * and CatalogMenuModule to fill NewCatalogMenuFragment.
 */
package ru.obvirio.app.catalogmenunew.di

import dagger.Component
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerCatalogMenu
@Component(dependencies = [ApplicationComponent::class], modules = [CatalogMenuModule::class])
interface CatalogMenuComponent {
    fun inject(fragment: NewCatalogMenuFragment)
}
