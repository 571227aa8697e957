/*
 * Declares the scoped graph of the sales screen. It depends on the application component, uses
 * MySalesInProgressModule, and fills the fragment's presenter.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment

@PerMySalesInProgress
@Component(dependencies = [ApplicationComponent::class], modules = [MySalesInProgressModule::class])
interface MySalesInProgressComponent {

    fun inject(fragment: OngoingAndCompletedSalesFragment)
}
