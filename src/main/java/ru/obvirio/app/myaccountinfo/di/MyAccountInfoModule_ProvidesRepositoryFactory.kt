/*
 * Supplies MyAccountInfoRepository by taking a MyAccountInfoRepositoryImpl from its provider and
 * passing it through the module's providesRepository, which returns it typed as the interface.
 */
package ru.obvirio.app.myaccountinfo.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.myaccountinfo.data.MyAccountInfoRepositoryImpl
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MyAccountInfoModule_ProvidesRepositoryFactory(
  val module: MyAccountInfoModule,
  val repositoryImplProvider: Provider<MyAccountInfoRepositoryImpl>
) : Factory<MyAccountInfoRepository> {

  /**
   * Stores nothing, so whether every call yields the same instance depends only on
   * repositoryImplProvider.
   */
  override fun get(): MyAccountInfoRepository {
    return providesRepository(module, repositoryImplProvider.get())
  }

  companion object {
    @JvmStatic
    fun providesRepository(instance: MyAccountInfoModule,
        repositoryImpl: MyAccountInfoRepositoryImpl): MyAccountInfoRepository {
      // Throws a NullPointerException instead of returning null if the module method yields null.
      return Preconditions.checkNotNullFromProvides(instance.providesRepository(repositoryImpl))
    }
  }
}
