/*
 * Dagger component scoped PerSearchMenu that combines ApplicationComponent's exposed bindings with
 * SearchMenuModule to inject SearchMenuFragment.
 */
package ru.obvirio.app.search.menu.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment

@PerSearchMenu
@Component(dependencies = [ApplicationComponent::class], modules = [SearchMenuModule::class])
interface SearchMenuComponent {
    fun inject(fragment: SearchMenuFragment)
}
