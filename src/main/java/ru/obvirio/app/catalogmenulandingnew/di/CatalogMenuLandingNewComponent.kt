/*
 * Combines the landing module and the badge module, takes its other dependencies from
 * ApplicationComponent and fills the fragment's injected members in the PerCatalogMenuLanding
 * scope.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import dagger.Component
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.badges.di.BadgeModule
import ru.obvirio.app.core.di.ApplicationComponent

@PerCatalogMenuLanding
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [CatalogMenuLandingModule::class, BadgeModule::class]
)
interface CatalogMenuLandingNewComponent {
    fun inject(fragment: CatalogMenuLandingNewFragment)
}
