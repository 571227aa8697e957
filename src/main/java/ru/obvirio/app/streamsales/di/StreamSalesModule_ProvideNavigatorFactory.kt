/*
 * Creates a Navigator from the module's Context by treating it as MainActivity and as six fragment
 * listener interfaces. It then passes the back-press handler, the navigation views delegate and
 * those listeners to NavigatorImpl. The context must be a MainActivity implementing all six
 * interfaces, or a cast throws ClassCastException when get runs.
 */
package ru.obvirio.app.streamsales.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.streamsales.presentation.NavigatorImpl
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsFragment
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StreamSalesModule_ProvideNavigatorFactory(
  private val module: StreamSalesModule
) : Factory<Navigator> {
  override fun get(): Navigator {
    // Each call returns a new NavigatorImpl holding the activity through a bound method reference.
    val context: Context = module.context
    // This cast fails at once if the component was built with any other Context, such as an
    // application context.
    val activity = context as MainActivity
    // The hosting activity implements every listener the navigator needs
    return NavigatorImpl(
        activity::onBackPressed,
        activity.navigationViewsDelegate,
        context as MyStreamsFragment.OnFragmentInteractionListener,
        context as AccountMenuFragment.OnFragmentInteractionListener,
        context as BuyerStreamsFragment.OnFragmentInteractionListener,
        context as BuyerStreamDetailsFragment.OnFragmentInteractionListener,
        context as ProductFragment.OnFragmentInteractionListener,
        context as ProfileFragment.OnFragmentInteractionListener
    )
  }
}
