/*
 * Dagger component under the PerBargain scope, built with BargainModule, that fills the injected
 * members of the bargain list, seller and buyer fragments.
 */
package ru.obvirio.app.bargain.di

import dagger.Component
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListFragment
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment

@Component(modules = [BargainModule::class])
@PerBargain
interface BargainComponent {

  /**
   * Each method injects into the fragment it is given, so a fragment must be passed here before it
   * reads its injected fields.
   */
  fun injectBargainsList(fragment: BargainsListFragment)
  fun injectBargainSeller(fragment: BargainSellerFragment)
  fun injectBargainBuyer(fragment: BargainBuyerFragment)

}
