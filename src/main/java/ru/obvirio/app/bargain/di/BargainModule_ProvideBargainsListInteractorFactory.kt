/*
 * Dagger Factory that supplies the bargains list interactor by delegating to
 * BargainsListInteractorImpl_Factory and returning it as the interface.
 */
package ru.obvirio.app.bargain.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.bargain.domain.BargainsListInteractor
import ru.obvirio.app.bargain.domain.BargainsListInteractorImpl
import ru.obvirio.app.bargain.domain.BargainsListInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideBargainsListInteractorFactory(
    val module: BargainModule,
    val interactorFactory: BargainsListInteractorImpl_Factory
) : Factory<BargainsListInteractor> {

  /**
   * Nothing is cached here, so whether calls share one instance depends on the implementation
   * factory.
   */
  override fun `get`(): BargainsListInteractor {
    return interactorFactory.get()
  }
}
