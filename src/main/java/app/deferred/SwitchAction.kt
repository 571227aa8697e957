/*
 * Runs one of several small actions as a no-argument callback, chosen by an integer kind. Most
 * kinds read a value from the target and return it: a view model factory, sheet or pager state, a
 * string resource or a fragment argument. Kind 1 closes a Koin scope and returns Unit, and kind 0
 * never returns normally. The secondary constructor always builds kind 0. Any kind above 13 looks
 * up a RecyclerView in a navigation view.
 */
package app.deferred

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.pager.PagerState
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.feature.core.config.entity.Build
import ru.obvirio.app.feature.core.config.entity.Config
import ru.obvirio.app.feature.core.config.impl.ConfigFeatureImpl
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.main.presentation.catalognav.CatalogNavigationView
import ru.obvirio.app.onboarding.presentation.OnboardingFragment
import ru.obvirio.app.passwordreset.presentation.PasswordResetCompleteFragment
import ru.obvirio.app.productphotogallery.presentation.GalleryActivity
import ru.obvirio.app.streamsales.domain.StreamSalesInteractorImpl
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment

/**
 * The target is cast per kind, so a kind paired with the wrong type throws ClassCastException.
 */
class SwitchAction(private val kind: Int, private val target: Any?) : Function0<Any?> {

    // The context is accepted but not kept
    constructor(factory: ScopedInstanceFactory<*>, context: ResolutionContext) : this(0, factory)

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // After the type check, this branch throws NullPointerException, so kind 0 yields
                // no value.
                this.target as ScopedInstanceFactory<*>
                throw NullPointerException()
            }
            1 -> {
                // Kind 1 closes the scope: Koin logs it, runs the close callbacks, clears the
                // source value and drops the scope's instances and its registry entry.
                (this.target as Scope).close()
                return Unit
            }
            2 -> {
                GalleryActivity.DEFAULT_POSITION
                // The string is looked up in the activity's resources by its numeric id.
                return (this.target as GalleryActivity).getString(2132018067)
            }
            3 -> {
                (this.target as ConfigFeatureImpl).buildInfo
                // A new Config with the production build is returned whatever buildInfo holds; the
                // value read above is discarded.
                return Config(Build.PROD)
            }
            4 -> return (this.target as BargainSellerFragment).viewModelFactory
            5 -> return (this.target as CatalogMenuLandingNewFragment).viewModelFactory
            6 -> return (this.target as CounterpartNewFragment).factory
            7 -> return (this.target as ModalBottomSheetState).currentValue
            // Each call creates a separate state holder seeded with the gender, so holders are not
            // shared between calls.
            8 -> return mutableStateOf(this.target as Gender)
            9 -> return (this.target as OnboardingFragment).viewModelFactory
            10 -> return (this.target as PagerState).currentPage
            11 -> {
                PasswordResetCompleteFragment.Companion
                val fragment = (this.target as PasswordResetCompleteFragment)

                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and the !! throws NullPointerException when the token key is absent.
                return fragment.requireArguments().getString("PasswordResetCompleteFragment.ru.obvirio.app.passwordreset.presentation.TOKEN_KEY")!!
            }
            12 -> {
                // Returns the target itself, only checked to be a products source.
                return this.target as StreamSalesInteractorImpl.ProductsSource
            }
            13 -> return (this.target as PlayStreamFragment).viewModelFactory
        }

        CatalogNavigationView.DEFAULT_STYLE
        // findViewById gives null when no view with this id is in the hierarchy.
        return (this.target as CatalogNavigationView).findViewById<RecyclerView>(R.id.recycler)

    }
}
