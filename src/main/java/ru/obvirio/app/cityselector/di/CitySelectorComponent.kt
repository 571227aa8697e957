/*
 * Dagger component for the city picker, built on the application component, that injects the
 * presenter into the fragment.
 */
package ru.obvirio.app.cityselector.di

import dagger.Component
import ru.obvirio.app.cityselector.presentation.CitySelectorFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerCitySelector
@Component(dependencies = [ApplicationComponent::class], modules = [CitySelectorModule::class])
interface CitySelectorComponent {
    fun inject(fragment: CitySelectorFragment)
}
