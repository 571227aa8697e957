/*
 * Shows the page that opens for one banner. onCreate builds the landing Dagger component from the
 * fragment's arguments and injects both factories. Only then does it touch the lazily created view
 * model. onCreateView hosts LandingNewScreen in a ComposeView. show is the way in: it puts the
 * banner id into the arguments and swaps the fragment into the main container.
 */
package ru.obvirio.app.landingnew.presentation.landing_second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.ui.theme.AppTheme
import ru.obvirio.app.landingnew.di.DaggerLandingNewComponent
import ru.obvirio.app.landingnew.di.LandingNewModule
import ru.obvirio.app.landingnew.presentation.LandingNewViewModelFactory
import ru.obvirio.app.landingnew.presentation.components.LandingNewScreen
import ru.obvirio.app.landingnew.presentation.landing.LandingNewViewModel
import ru.obvirio.app.main.presentation.MainActivityModelFactory

/**
 * The page a banner of the home page leads to: the banner's products, as the home page shows its
 * feed. The banner is the BANNER_ID argument.
 */
class LandingNewSecondFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: LandingNewViewModelFactory

    @Inject
    lateinit var mainActivityModelFactory: MainActivityModelFactory

    /**
     * Created on first read from viewModelFactory, which is lateinit. Reading it before inject in
     * onCreate throws UninitializedPropertyAccessException.
     */
    private val landingViewModel: LandingNewViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments handed to LandingNewModule carry the BANNER_ID string that show put in.
        DaggerLandingNewComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .landingNewModule(LandingNewModule(requireContext(), arguments))
            .build()
            .inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        landingViewModel.navigator = viewModelFactory.navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view tree lifecycle. A fragment sent
            // to the back stack drops its UI in onDestroyView and composes it again when it
            // returns.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Remembered across recompositions only. A recreated view starts again at the top.
                val lazyListState = rememberLazyListState()
                AppTheme(false) {
                    LandingNewScreen(landingViewModel, lazyListState)
                }
            }
        }

    companion object {
        /**
         * Used both as the fragment tag and as the back stack entry name.
         */
        const val TAG = "LANDING_SECOND_FRAGMENT"

        fun show(fm: FragmentManager, bannerId: String) {
            // replace plus addToBackStack lets Back bring the previous fragment in
            // fragment_container back. commit runs the transaction asynchronously.
            fm.beginTransaction()
                .replace(R.id.fragment_container, LandingNewSecondFragment().apply {
                    // The banner id travels under this key to LandingNewModule in onCreate.
                    arguments = Bundle().apply { putString("BANNER_ID", bannerId) }
                }, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
