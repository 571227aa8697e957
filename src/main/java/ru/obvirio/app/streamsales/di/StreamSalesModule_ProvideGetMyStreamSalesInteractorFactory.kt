/*
 * Supplies GetMyStreamSalesInteractor by asking the generated
 * GetMyStreamSalesInteractorImpl_Factory for an instance and returning it as the interface type.
 * Callers therefore depend only on the interface.
 */
package ru.obvirio.app.streamsales.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractor
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractorImpl
import ru.obvirio.app.streamsales.domain.GetMyStreamSalesInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideGetMyStreamSalesInteractorFactory(
  private val module: StreamSalesModule,
  private val interactorProvider: GetMyStreamSalesInteractorImpl_Factory
) : Factory<GetMyStreamSalesInteractor> {
  override fun get(): GetMyStreamSalesInteractor {
    // No caching happens at this level, so whether instances repeat depends on the inner factory.
    val interactor: GetMyStreamSalesInteractorImpl = interactorProvider.get()
    return interactor
  }
}
