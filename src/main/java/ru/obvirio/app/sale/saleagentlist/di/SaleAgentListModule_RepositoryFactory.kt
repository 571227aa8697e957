/*
 * Supplies SaleAgentListRepository by taking an implementation from its provider and passing it
 * through the module's repository method. The module method only returns its argument, so the
 * repository's lifetime depends on how the implementation provider scopes it.
 */
package ru.obvirio.app.sale.saleagentlist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListRepositoryImpl
import ru.obvirio.app.sale.saleagentlist.domain.SaleAgentListRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SaleAgentListModule_RepositoryFactory : Factory<SaleAgentListRepository> {
  val module: SaleAgentListModule

  val repositoryImplProvider: Provider<SaleAgentListRepositoryImpl>

  constructor(module: SaleAgentListModule, repositoryImplProvider:
      Provider<SaleAgentListRepositoryImpl>) {
    this.module = module
    this.repositoryImplProvider = repositoryImplProvider
  }

  override fun get(): SaleAgentListRepository {
    val instance = module.repository(repositoryImplProvider.get())
    // Throws if the module returned null, so injection fails at once instead of holding a null.
    Preconditions.checkNotNullFromProvides(instance)
    return instance
  }
}
