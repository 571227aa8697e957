/*
 * Dagger component for product search: it takes shared bindings from ApplicationComponent and,
 * with ProductSearchModule, fills ProductSearchFragment's injected fields.
 */
package ru.obvirio.app.search.product.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.search.product.presentation.ProductSearchFragment

@PerProductSearch
@Component(dependencies = [ApplicationComponent::class], modules = [ProductSearchModule::class])
interface ProductSearchComponent {
    fun inject(fragment: ProductSearchFragment)
}
