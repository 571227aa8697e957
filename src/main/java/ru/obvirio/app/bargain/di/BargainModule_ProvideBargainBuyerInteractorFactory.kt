/*
 * Dagger Factory that supplies the buyer interactor by asking BargainBuyerInteractorImpl_Factory
 * for an instance and returning it as the interface.
 */
package ru.obvirio.app.bargain.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.bargain.domain.BargainBuyerInteractor
import ru.obvirio.app.bargain.domain.BargainBuyerInteractorImpl
import ru.obvirio.app.bargain.domain.BargainBuyerInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideBargainBuyerInteractorFactory(
    val module: BargainModule,
    val buyerInteractorFactory: BargainBuyerInteractorImpl_Factory
) : Factory<BargainBuyerInteractor> {

  /**
   * Hands back whatever the implementation factory gives. This factory adds no caching, so any
   * reuse depends on that factory.
   */
  override fun `get`(): BargainBuyerInteractor {
    return buyerInteractorFactory.get()
  }
}
