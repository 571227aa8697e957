/*
 * Produces SaleRepository by fetching a SaleRepositoryImpl from its provider and passing it
 * through SaleModule.repository.
 */
package ru.obvirio.app.sale.saleawaitingitem.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.sale.saleawaitingitem.data.SaleRepositoryImpl
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SaleModule_RepositoryFactory(
  val module: SaleModule,
  private val repositoryImplProvider: Provider<*>
) : Factory<SaleRepository> {
  /**
   * The provider is untyped, so its result is cast. Anything other than SaleRepositoryImpl throws
   * ClassCastException.
   */
  override fun get() = repository(module, repositoryImplProvider.get() as SaleRepositoryImpl)

  companion object {
    // Throws right away if the module method returns null, instead of handing null to consumers.
    fun repository(module: SaleModule, repositoryImpl: SaleRepositoryImpl): SaleRepository =
        Preconditions.checkNotNullFromProvides(module.repository(repositoryImpl))
  }
}
