/*
 * Dagger factory for AgentRepository. It asks its provider for an AgentRepositoryImpl and passes
 * it through AgentSaleModule.repository.
 */
package ru.obvirio.app.sale.saleagentdetail.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.sale.saleagentdetail.data.AgentRepositoryImpl
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AgentSaleModule_RepositoryFactory(
    private val module: AgentSaleModule,
    private val repositoryImplProvider: Provider<AgentRepositoryImpl>
) : Factory<AgentRepository> {
    override fun get(): AgentRepository {
        // A fresh provider lookup happens on each get, and a null return from the module is
        // rejected here.
        return Preconditions.checkNotNullFromProvides(module.repository(repositoryImplProvider.get()))
    }
}
