/*
 * Dagger Factory that supplies the seller interactor by delegating to
 * BargainSellerInteractorImpl_Factory and returning the result as the interface.
 */
package ru.obvirio.app.bargain.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.bargain.domain.BargainSellerInteractor
import ru.obvirio.app.bargain.domain.BargainSellerInteractorImpl
import ru.obvirio.app.bargain.domain.BargainSellerInteractorImpl_Factory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideBargainSellerInteractorFactory(
    val module: BargainModule,
    val sellerInteractorFactory: BargainSellerInteractorImpl_Factory
) : Factory<BargainSellerInteractor> {

  /**
   * Keeps no instance of its own, so each call returns whatever the implementation factory
   * produces.
   */
  override fun `get`(): BargainSellerInteractor {
    return sellerInteractorFactory.get()
  }
}
