/*
 * Hosts the catalog menu landing screen as Compose content inside a fragment. onCreate builds the
 * Dagger component, injects the view model factory before the view model is first read, and then
 * gives the view model the current navigator. onCreateView paints a dark status bar and draws the
 * screen from that view model. onResume asks it to load the badge each time. The nested interfaces
 * declare the navigation callbacks and the filter call a host can implement.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewEvent
import ru.obvirio.app.catalogmenulandingnew.di.CatalogMenuLandingModule
import ru.obvirio.app.catalogmenulandingnew.di.DaggerCatalogMenuLandingNewComponent
import ru.obvirio.app.catalogmenulandingnew.di.PerCatalogMenuLanding
import ru.obvirio.app.catalogmenulandingnew.presentation.components.CatalogMenuLandingScreen
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.ui.theme.AppTheme

@PerCatalogMenuLanding
class CatalogMenuLandingNewFragment : Fragment() {

    /**
     * The factory lambda runs only on first access, so reading this before inject sets
     * viewModelFactory would throw on the lateinit.
     */
    private val viewModelLazy by viewModels<CatalogMenuLandingNewViewModel> { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: CatalogMenuLandingNewViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The module gets the fragment's context, which requireContext() returns once the fragment
        // is attached, as it is by onCreate.
        DaggerCatalogMenuLandingNewComponent.builder()
            .applicationComponent(AndroidApplication.get())
            .catalogMenuLandingModule(CatalogMenuLandingModule(requireContext()))
            .build()
            .inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModelLazy.catalogNavigator = viewModelFactory.navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition ends with the view tree's lifecycle, so it survives detaching from
            // the window and is disposed when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val systemUiController = rememberSystemUiController()
                // Icon tint follows the status bar colour itself, so it does not depend on any
                // theme.
                val useDarkIcons = Color.DarkGray.luminance() > 0.5f
                // Runs after each successful composition, so the colour is set again whenever this
                // content recomposes.
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = Color.DarkGray,
                        darkIcons = useDarkIcons
                    )
                }
                AppTheme(false) {
                    CatalogMenuLandingScreen(viewModel = viewModelLazy)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another screen, so the badge is loaded
        // again each time.
        viewModelLazy.onEvent(CatalogMenuLandingNewEvent.LoadBadge)
    }

    companion object

    /**
     * A host that implements these callbacks must also implement applyFilter through
     * FilterCatalog.
     */
    interface OnFragmentInteractionListener : FilterCatalog {
        fun onBackClick()
        fun onCategoryClick(categoryId: Long, name: String, category: Category)
        fun onSubcategoryClick(categoryId: Long, name: String, category: Category)
        fun onCategoryBannerClick(category: Category)
        fun onCategoryInfoClick(category: Category)
        fun onCategoryCloseClick(category: Category)
        fun openStreams()
        fun openStories()
    }

    interface FilterCatalog {
        /**
         * Only subcategoryId is required; every other argument may be null, and each list may hold
         * null entries.
         */
        fun applyFilter(
            categoryId: Long?, category: Category?, subcategoryId: Long,
            brandId: Long?, colorId: MutableList<Long?>,
            sizeIds: MutableList<Long?>,
            query: String?, minPrice: BigDecimal?,
            maxPrice: BigDecimal?,
            conditions: MutableList<String?>,
            materials: MutableList<Long?>,
            sort: String?, filterRequest: FilterRequest?
        )
    }
}
