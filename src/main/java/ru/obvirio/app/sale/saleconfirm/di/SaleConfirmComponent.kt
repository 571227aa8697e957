/*
 * Dagger component that injects the two sale-confirm fragments. SaleConfirmModule needs Gson and
 * OkHttpClient but does not provide them, so they must come from ApplicationComponent.
 */
package ru.obvirio.app.sale.saleconfirm.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFinishFragment
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

@PerSaleConfirm
@Component(modules = [SaleConfirmModule::class], dependencies = [ApplicationComponent::class])
interface SaleConfirmComponent {

    fun inject(fragment: SaleConfirmFragment)

    fun inject(fragment: SaleConfirmFinishFragment)

}
