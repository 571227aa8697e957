/*
 * A Dagger component for this scope that takes shared objects from ApplicationComponent and
 * injects them into AwaitingSalesFragment.
 */
package ru.obvirio.app.sale.saleawaitinglist.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent

import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment

@PerAccountSales
@Component(modules = [AccountSalesModule::class], dependencies = [ApplicationComponent::class])
interface AccountSalesComponent {

    fun inject(fragment: AwaitingSalesFragment)
}
