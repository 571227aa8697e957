/*
 * A factory for the repository binding: each get() pulls the implementation from a provider and
 * hands it to the module's provides method.
 */
package ru.obvirio.app.sale.saleawaitinglist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesRepositoryImpl
import ru.obvirio.app.sale.saleawaitinglist.domain.AccountSalesRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AccountSalesModule_ProvideAccountSalesRepositoryFactory(
  private val module: AccountSalesModule,
  private val provider: Provider<*>
) : Factory<AccountSalesRepository> {
  override fun get(): AccountSalesRepository {
    // The provider is untyped, so the value is cast, and a provider of any other type fails here
    // with ClassCastException.
    val result = module.provideAccountSalesRepository(provider.get() as AccountSalesRepositoryImpl)
    // A null from the provides method throws instead of being passed on.
    return Preconditions.checkNotNullFromProvides(result)
  }
}
