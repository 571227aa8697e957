/*
 * Hosts the new landing screen as a Compose view inside a fragment, with its dependencies supplied
 * by a Dagger component built in onCreate. The screen view model comes from the injected factory,
 * and an activity-scoped view model is shared with the host so that its updates trigger a badge
 * reload here. Lifecycle callbacks drive the view model: resuming reloads the badge and social
 * feed, pausing flushes analytics, and the view's started state gates error toasts. Injection has
 * to happen before either lazily created view model is first read.
 */
package ru.obvirio.app.landingnew.presentation.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.core.ui.theme.AppTheme
import ru.obvirio.app.landingnew.ScrollingToTop
import ru.obvirio.app.landingnew.di.DaggerLandingNewComponent
import ru.obvirio.app.landingnew.di.LandingNewModule
import ru.obvirio.app.landingnew.di.PerLandingNew
import ru.obvirio.app.landingnew.presentation.LandingNewViewModelFactory
import ru.obvirio.app.landingnew.presentation.components.LandingNewScreen
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.main.presentation.MainActivityModelFactory
import ru.obvirio.app.main.presentation.MainActivityViewModel
import ru.obvirio.app.main.presentation.PreviousProduct

@PerLandingNew
class LandingNewFragment : Fragment(), ScrollingToTop {

    /**
     * Navigation callbacks added to the unauthorized and catalog-filter callbacks it inherits;
     * openProfile comes in two overloads, with and without a user id.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener, CatalogMenuLandingNewFragment.FilterCatalog {
        fun openProduct(prodId: Long, previousProduct: PreviousProduct?)
        fun openBrand(brandId: String)
        fun openCategory(id: String)
        fun openProductById(id: Long)
        fun openSection(section: String)
        fun openFavorites()
        fun openSearch()
        fun openCart()
        fun openLink(link: String)
        fun openProfile()
        fun openProfile(userId: Long)
        fun openCatalog()
    }

    companion object

    @Inject
    lateinit var viewModelFactory: LandingNewViewModelFactory

    @Inject
    lateinit var mainActivityModelFactory: MainActivityModelFactory

    val landingViewModel: LandingNewViewModel by viewModels { viewModelFactory }

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { mainActivityModelFactory }

    override fun scrollToTop() {
        // Replaces the scroll state with a fresh ScrollUiState holding 0 on each call.
        landingViewModel.scrollUiState.value = ScrollUiState(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factories are lateinit, so this injection must run before landingViewModel or
        // mainActivityViewModel is first touched, or the lazy delegates would read an
        // uninitialized property.
        DaggerLandingNewComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .landingNewModule(LandingNewModule(requireContext(), null))
            .build()
            .inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        landingViewModel.navigator = viewModelFactory.navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view leaving the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val systemUiController = rememberSystemUiController()
            val isLightTheme = MaterialTheme.colors.isLight
            // isLightTheme is read outside AppTheme, so it reflects the surrounding MaterialTheme
            // colors; system bars are hidden whenever those colors are not light.
            SideEffect { systemUiController.isSystemBarsVisible = !isLightTheme }
            val lazyListState = rememberLazyListState()
            AppTheme(false) {
                LandingNewScreen(landingViewModel, lazyListState)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sends queued analytics each time the fragment leaves the foreground.
        landingViewModel.analyticsSender.flush()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refreshes both the badge and the social
        // feed.
        landingViewModel.handleEvent(LandingNewEvents.LoadBadge)
        landingViewModel.handleEvent(LandingNewEvents.LoadSocialFeed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is removed with the view and is not
        // registered twice when the view is recreated.
        mainActivityViewModel.updates.observe(viewLifecycleOwner) {
            landingViewModel.handleEvent(LandingNewEvents.LoadBadge)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection pauses while the view is below STARTED; an identical error emitted twice
            // in a row yields one toast, and null errors show nothing.
            landingViewModel.errorFlow.distinctUntilChanged()
                .collect { error ->
                    error?.let {
                        requireContext().showToast(it.message)
                    }
                }
        }
    }
}
