package ru.obvirio.app.sale.saleconfirm.di

import dagger.Component
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

@PerSaleConfirm
@Component(modules = [SaleConfirmModule::class])
interface SaleConfirmComponent {

    fun inject(fragment: SaleConfirmFragment)

}
