package ru.obvirio.app.sale.saleawaitingitem.di

import dagger.Component
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment

/**
 * Gson and OkHttpClient needed by SaleModule must come from AppComponent.
 */
@PerSale
@Component(
    modules = [
        SaleModule::class
    ],
    dependencies = [AppComponent::class]
)
interface SaleComponent {

    fun inject(fragment: AwaitingSaleItemFragment)
}
