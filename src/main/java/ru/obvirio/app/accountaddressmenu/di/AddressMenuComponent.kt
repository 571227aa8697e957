/*
 * Dagger component scoped to PerAddressMenu that draws its bindings from the application component
 * and injects the address menu fragment.
 */
package ru.obvirio.app.accountaddressmenu.di

import dagger.Component

import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAddressMenu
@Component(dependencies = [ApplicationComponent::class], modules = [AddressMenuModule::class])
interface AddressMenuComponent {
    fun inject(target: AddressMenuFragment)
}
