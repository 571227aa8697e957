/*
 * Wires the Russian address form by hand. A lazily built factory creates a Retrofit Caller and one
 * AddressRepositoryImpl over it. It hands that repository, through two interactors, to
 * AddressRuViewModel along with the fragment's arguments and navigator. The view model is first
 * read in onCreate, which builds the factory then, so the arguments set by newInstance must
 * already be in place. The screen is a ComposeView showing AddressRuScreen.
 */
package ru.obvirio.app.addressru.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.addressru.data.AddressApiImpl
import ru.obvirio.app.addressru.data.AddressRepositoryImpl
import ru.obvirio.app.addressru.data.network.Caller
import ru.obvirio.app.addressru.domain.AddressInteractorImpl
import ru.obvirio.app.addressru.domain.AddressNavigator
import ru.obvirio.app.addressru.domain.CitiesInteractorImpl
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.core.presentation.AndroidApplication

/**
 * Hosts the Russian address form (AddressRuScreen). Back, and a saved or deleted address, pop it
 * off the back stack of the manager that shows it.
 */
class AddressRuFragment : Fragment() {

    private val navigator = object : AddressNavigator {
        override fun navigateBack() {
            // parentFragmentManager throws once the fragment is no longer attached to a manager,
            // so a late call is simply ignored.
            if (isAdded) parentFragmentManager.popBackStack()
        }
    }

    val viewModelFactory: ViewModelProvider.Factory by lazy {
        val component = AndroidApplication.appComponent()
        // Built once per fragment instance, on first use, over the application's OkHttp client and
        // Gson.
        val caller = Retrofit.Builder()
            .baseUrl("https://store.example/")
            .client(component.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(component.gson()))
            .addCallAdapterFactory(CallAdapterFactory())
            .build()
            .create(Caller::class.java)
        // Both interactors share this one repository.
        val repository = AddressRepositoryImpl(AddressApiImpl(caller))
        viewModelFactory {
            initializer {
                // This runs only when the fragment's ViewModelStore has no AddressRuViewModel yet.
                // After a configuration change, the kept view model is reused and never receives
                // this navigator here.
                AddressRuViewModel(arguments, AddressInteractorImpl(repository), navigator, CitiesInteractorImpl(repository))
            }
        }
    }

    private val viewModel: AddressRuViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change still holds the destroyed fragment's navigator.
        viewModel.navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddressRuScreen(viewModel = viewModel)
            }
        }

    companion object {
        /** [addressId] 0 opens an empty form for a new address; [checkout] is the publication flow. */
        fun newInstance(addressId: Long, checkout: Boolean) = AddressRuFragment().apply {
            // The keys are the view model's own constants; fragment arguments are kept over
            // recreation.
            arguments = bundleOf(
                AddressRuViewModel.kBundleAddressId to addressId,
                AddressRuViewModel.kBundleCheckout to checkout
            )
        }
    }
}
