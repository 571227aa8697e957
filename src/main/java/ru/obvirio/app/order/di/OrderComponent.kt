/*
 * Dagger component for the checkout: it adds OrderModule to ApplicationComponent's bindings and
 * injects OrderFragment.
 */
package ru.obvirio.app.order.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.order.presentation.OrderFragment

@PerOrder
@Component(modules = [OrderModule::class], dependencies = [ApplicationComponent::class])
interface OrderComponent {

    fun inject(fragment: OrderFragment)
}
