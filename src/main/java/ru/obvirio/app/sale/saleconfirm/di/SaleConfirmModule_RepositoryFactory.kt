/*
 * Dagger factory that obtains SaleConfirmRepositoryImpl from its provider and passes it through
 * SaleConfirmModule.repository to expose it as SaleConfirmRepository.
 */
package ru.obvirio.app.sale.saleconfirm.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.sale.saleconfirm.data.SaleConfirmRepositoryImpl
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository

@ScopeMetadata("ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm")
@QualifierMetadata
@DaggerGenerated
class SaleConfirmModule_RepositoryFactory(
    private val module: SaleConfirmModule,
    private val repositoryProvider: Provider<SaleConfirmRepositoryImpl>
) : Factory<SaleConfirmRepository> {

  /**
   * Nothing is cached here: each get() asks repositoryProvider again, and a null result from the
   * module fails in checkNotNullFromProvides.
   */
  override fun get(): SaleConfirmRepository {
    val repository = module.repository(repositoryProvider.get())
    Preconditions.checkNotNullFromProvides(repository)
    return repository
  }
}
