/*
 * Dagger component that builds this screen's graph and injects the sale agent list fragment.
 */
package ru.obvirio.app.sale.saleagentlist.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment

@PerSaleAgentList
@Component(modules = [SaleAgentListModule::class], dependencies = [ApplicationComponent::class])
interface SaleAgentListComponent {
    /**
     * Fills the fragment's injected members, so it must run before the fragment uses them.
     */
    fun inject(saleAgentListFragment: SaleAgentListFragment)
}
