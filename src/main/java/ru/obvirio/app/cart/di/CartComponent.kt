/*
 * Dagger component for the cart screen: it combines the application component's bindings with
 * CartModule to fill a NewCartFragment.
 */
package ru.obvirio.app.cart.di

import dagger.Component
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerNewCart
@Component(modules = [CartModule::class], dependencies = [ApplicationComponent::class])
interface CartComponent {

    fun inject(fragment: NewCartFragment)
}
