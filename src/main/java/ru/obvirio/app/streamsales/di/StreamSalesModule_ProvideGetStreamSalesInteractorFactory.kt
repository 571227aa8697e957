/*
 * Supplies GetStreamSalesInteractor by taking an instance from the generated
 * GetStreamSalesInteractorImpl_Factory and returning it as the interface type, so injected code
 * sees only the interface.
 */
package ru.obvirio.app.streamsales.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractorImpl
import ru.obvirio.app.streamsales.domain.GetStreamSalesInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideGetStreamSalesInteractorFactory(
  private val module: StreamSalesModule,
  private val interactorProvider: GetStreamSalesInteractorImpl_Factory
) : Factory<GetStreamSalesInteractor> {
  override fun get(): GetStreamSalesInteractor {
    // Each get returns whatever the inner factory yields, without caching here.
    val interactor: GetStreamSalesInteractorImpl = interactorProvider.get()
    return interactor
  }
}
