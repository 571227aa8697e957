/*
 * Dagger scope: bindings marked with it exist once per SaleConfirmComponent instance.
 */
package ru.obvirio.app.sale.saleconfirm.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSaleConfirm
