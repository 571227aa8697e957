/*
 * Dagger component for the new-requisite screen. It builds on the application component's bindings
 * plus CounterpartNewModule, and injects the fragment.
 */
package ru.obvirio.app.counterpartnew.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment

@Component(dependencies = [ApplicationComponent::class], modules = [CounterpartNewModule::class])
interface CounterpartNewComponent {

    fun inject(fragment: CounterpartNewFragment)
}
