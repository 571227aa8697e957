/*
 * Dagger component that fills AddressFragment's fields from AddressModule plus the objects
 * ApplicationComponent exposes.
 */
package ru.obvirio.app.address.di

import dagger.Component
import ru.obvirio.app.address.presentation.AddressFragment
import ru.obvirio.app.core.di.ApplicationComponent

@Component(dependencies = [ApplicationComponent::class], modules = [AddressModule::class])
interface AddressComponent {
    fun inject(target: AddressFragment)
}
