package ru.obvirio.app.sale.saleawaitingitem.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment

/**
 * Gson and OkHttpClient needed by SaleModule must come from ApplicationComponent.
 */
@PerSale
@Component(
    modules = [
        SaleModule::class
    ],
    dependencies = [ApplicationComponent::class]
)
interface SaleComponent {

    fun inject(fragment: AwaitingSaleItemFragment)
}
