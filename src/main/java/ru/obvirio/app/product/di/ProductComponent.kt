/*
 * Dagger component of one product screen, scoped PerProduct, built on ApplicationComponent and
 * ProductModule; it injects ProductFragment only.
 */
package ru.obvirio.app.product.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.product.presentation.ProductFragment

@PerProduct
@Component(dependencies = [ApplicationComponent::class], modules = [ProductModule::class])
interface ProductComponent {
    fun inject(fragment: ProductFragment)
}
