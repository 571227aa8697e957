/*
 * Supplies StreamSalesRepository by taking a StreamSalesRepositoryImpl from its provider and
 * returning it under the interface type. Each get asks the provider again, so sharing depends on
 * how that provider is scoped.
 */
package ru.obvirio.app.streamsales.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.streamsales.data.StreamSalesRepositoryImpl
import ru.obvirio.app.streamsales.domain.StreamSalesRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideStreamSalesRepositoryFactory(
  private val module: StreamSalesModule,
  private val repositoryProvider: Provider<StreamSalesRepositoryImpl>
) : Factory<StreamSalesRepository> {
  override fun get(): StreamSalesRepository {
    val repository = repositoryProvider.get()
    // The object from repositoryProvider passes through Preconditions.checkNotNullFromProvides before it is handed out as
    // StreamSalesRepository.
    Preconditions.checkNotNullFromProvides(repository)
    // The return is reached only when the check passed, so a null never reaches the injected code.
    return repository
  }
}
