/*
 * Supplies StreamSalesInteractor by taking an instance from the generated
 * StreamSalesInteractorImpl_Factory and returning it under the interface type, so consumers depend
 * on the interface alone.
 */
package ru.obvirio.app.streamsales.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.StreamSalesInteractorImpl
import ru.obvirio.app.streamsales.domain.StreamSalesInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideStreamSalesInteractorFactory(
  private val module: StreamSalesModule,
  private val interactorProvider: StreamSalesInteractorImpl_Factory
) : Factory<StreamSalesInteractor> {
  override fun get(): StreamSalesInteractor {
    // No caching happens here; each get yields whatever the inner factory produces.
    val interactor: StreamSalesInteractorImpl = interactorProvider.get()
    return interactor
  }
}
