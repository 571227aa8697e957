/*
 * Dagger component scoped to PerOrderDetail; it depends on ApplicationComponent and fills
 * OrderDetailFragment's injected fields.
 */
package ru.obvirio.app.accountorder.di

import dagger.Component
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerOrderDetail
@Component(dependencies = [ApplicationComponent::class], modules = [OrderDetailModule::class])
interface OrderDetailComponent {

    fun inject(fragment: OrderDetailFragment)
}
