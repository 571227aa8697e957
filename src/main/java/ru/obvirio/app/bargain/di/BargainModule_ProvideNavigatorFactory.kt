/*
 * Builds the bargain Navigator from the module's context. It casts that context to the offer,
 * product and profile fragment listeners and to MainActivity, and passes all of them to
 * NavigatorImpl. Because of this, the module must be created with that activity as its context.
 */
package ru.obvirio.app.bargain.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.bargain.presentation.NavigatorImpl
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.offer.presentation.OfferFragment
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BargainModule_ProvideNavigatorFactory(
  val module: BargainModule
) : Factory<Navigator> {
  override fun `get`(): Navigator {
    // The module's context is the hosting activity, which implements every navigation listener
    val context = module.context
    // Each of the four casts throws ClassCastException unless the context implements that type.
    // All of them must succeed before NavigatorImpl is built.
    val offerListener = context as OfferFragment.OnFragmentInteractionListener
    val productListener = context as ProductFragment.OnFragmentInteractionListener
    val profileListener = context as ProfileFragment.OnFragmentInteractionListener
    val activity = context as MainActivity
    // The bound reference activity::onBackPressed makes the Navigator keep a reference to this
    // activity for back navigation.
    return NavigatorImpl(offerListener, productListener, profileListener, activity::onBackPressed)
  }
}
