/*
 * Dagger component for the agent sale screen. It combines AgentSaleModule with what
 * ApplicationComponent exposes and injects SaleAgentFragment.
 */
package ru.obvirio.app.sale.saleagentdetail.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment

@Component(modules = [AgentSaleModule::class], dependencies = [ApplicationComponent::class])
@PerSaleAgent
interface SaleAgentComponent {
    fun inject(fragment: SaleAgentFragment)
}
