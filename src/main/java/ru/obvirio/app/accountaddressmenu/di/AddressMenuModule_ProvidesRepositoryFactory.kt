/*
 * Factory that takes both repository implementations from their providers and lets the module's
 * providesRepository choose which one is returned.
 */
package ru.obvirio.app.accountaddressmenu.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryImpl
import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryIntlImpl
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AddressMenuModule_ProvidesRepositoryFactory(
  val module: AddressMenuModule,
  val repositoryProvider: Provider<*>,
  val repositoryIntlImplProvider: Provider<*>
) : Factory<AddressMenuRepository> {

  /**
   * Every get asks both providers, so both implementations are obtained even though only one is
   * returned.
   */
  override fun get(): AddressMenuRepository {
    // A null from the module fails here instead of being handed to the injected class.
    return Preconditions.checkNotNullFromProvides(
      module.providesRepository(this.repositoryProvider.get() as AddressMenuRepositoryImpl,
        this.repositoryIntlImplProvider.get() as AddressMenuRepositoryIntlImpl)
    )
  }

}
