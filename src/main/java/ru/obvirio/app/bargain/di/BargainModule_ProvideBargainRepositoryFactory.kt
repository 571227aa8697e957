/*
 * Dagger Factory that exposes BargainRepositoryImpl as BargainRepository and checks the provided
 * instance for null before returning it.
 */
package ru.obvirio.app.bargain.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.bargain.data.BargainRepositoryImpl
import ru.obvirio.app.bargain.domain.BargainRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideBargainRepositoryFactory(
    val module: BargainModule,
    val repositoryProvider: Provider<BargainRepositoryImpl>
) : Factory<BargainRepository> {

  override fun `get`(): BargainRepository {
    val repository: BargainRepositoryImpl = repositoryProvider.get()
    // If the provider gives null, this throws NullPointerException instead of passing null on to
    // the code that needs a BargainRepository.
    return Preconditions.checkNotNullFromProvides(repository)
  }
}
