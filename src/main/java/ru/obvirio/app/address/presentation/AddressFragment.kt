/*
 * Hosts the address screen in a Compose view and forwards city-selector callbacks to its view
 * model. onCreate builds the Dagger component and injects the factory before viewModel is first
 * read, since the lazy delegate calls that factory. newInstance writes the argument bundle that
 * AddressModule receives.
 */
package ru.obvirio.app.address.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.obvirio.app.address.di.AddressModule
import ru.obvirio.app.address.di.DaggerAddressComponent
import ru.obvirio.app.cityselector.presentation.CitySelectorFragment
import ru.obvirio.app.core.presentation.AndroidApplication

class AddressFragment : Fragment(), CitySelectorFragment.OnFragmentInteractionListener {
    @Inject
    lateinit var viewModelFactory: AddressViewModelFactory
    /**
     * Created on first access and kept in the fragment's ViewModelStore, so it outlives a
     * configuration change while the fragment instance does not.
     */
    val viewModel: AddressViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAddressComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .addressModule(AddressModule(requireContext(), arguments))
            .build().inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, matching the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddressScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results posted under the "country" key are handed to CountryResultListener with this
        // fragment, so the sender must use the same key.
        setFragmentResultListener("country", CountryResultListener(this))
    }

    override fun onCitySearchChanged(city: String) {
        viewModel.onCitySearchChanged(city)
    }

    override fun onCitySelected(city: String, cityId: Long?, region: String) {
        viewModel.onCitySelected(city, cityId, region)
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Long?, forPublication: Boolean = false, forBuyer: Boolean = false) =
            AddressFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("FOR_PUBLICATION_KEY", forPublication)
                    putBoolean("FOR_BUYER_KEY", forBuyer)
                    // A null id throws here, so callers must pass a non-null id even though the
                    // parameter is nullable.
                    putLong("ADDRESS_ID_KEY", id!!)
                }
            }
    }
}
