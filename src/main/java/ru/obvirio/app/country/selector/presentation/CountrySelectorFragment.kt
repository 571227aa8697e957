/*
 * Builds the country selector's object graph by hand and hosts its Compose screen. The lazy
 * viewModelFactory wires a Retrofit Caller, the address module's repository and navigator, and the
 * app database into a CountrySelectorViewModelFactory. viewModels gets the view model through the
 * producer passed to it. onCreate copies the factory's result callback and navigator onto the view
 * model, and onCreateView collects uiState into CountrySelectScreen.
 */
package ru.obvirio.app.country.selector.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.address.di.AddressModule
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.country.selector.data.CountrySelectorApiImpl
import ru.obvirio.app.country.selector.data.CountrySelectorRepositoryImpl
import ru.obvirio.app.country.selector.data.network.Caller
import ru.obvirio.app.country.selector.domain.CountrySelectInteractorImpl

/**
 * The countries the app works in (the address's "ADDRESS_CONTEXT" argument picks the list); the
 * chosen one goes back as the fragment result "country".
 */
class CountrySelectorFragment : Fragment() {

    /** The countries come from the address repository; back pops the activity's back stack. */
    val viewModelFactory: ViewModelProvider.Factory by lazy {
        // Building this needs arguments and requireContext, so it must not be read before the
        // fragment is attached.
        val app = AndroidApplication.applicationComponent()
        val addressModule = AddressModule(requireContext(), arguments)
        // Shares the app's OkHttp client and Gson with the address API below, so both use the same
        // client settings and JSON mapping.
        val caller = Retrofit.Builder()
            .baseUrl("https://store.example/")
            .client(app.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(app.gson()))
            .addCallAdapterFactory(CallAdapterFactory())
            .build()
            .create(Caller::class.java)
        // The interactor takes the address repository first, then the country selector repository
        // built on Caller and the database.
        CountrySelectorViewModelFactory(
            arguments,
            CountrySelectorCallbackHandler(1, this) as (Bundle) -> Unit,
            addressModule.provideNavigator(),
            CountrySelectInteractorImpl(
                addressModule.provideRepository(addressModule.provideApi(app.gson(), app.okHttpClient())),
                CountrySelectorRepositoryImpl(CountrySelectorApiImpl(caller), app.database())
            )
        )
    }

    val viewModel: Lazy<CountrySelectorViewModel> =
        viewModels(factoryProducer = CountrySelectorBranchAction(3, this) as () -> ViewModelProvider.Factory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change still holds the destroyed fragment's callbacks.
        val factory = viewModelFactory as CountrySelectorViewModelFactory
        // Reading viewModel.value here creates or fetches the view model in onCreate rather than
        // on first composition.
        viewModel.value.onResult = factory.onResult
        viewModel.value.navigator = factory.navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition along with the view, so uiState stops being collected once
            // the view is destroyed, even while the fragment waits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.value.uiState.collectAsState()
                CountrySelectScreen(state, CountrySelectorCallbackHandler(0, this@CountrySelectorFragment) as (ru.obvirio.app.country.selector.presentation.models.CountrySelectorIntent) -> Unit)
            }
        }
}
