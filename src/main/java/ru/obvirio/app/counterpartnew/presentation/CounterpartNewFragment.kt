package ru.obvirio.app.counterpartnew.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.counterpartnew.di.CounterpartNewModule
import ru.obvirio.app.counterpartnew.di.DaggerCounterpartNewComponent
import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator

/**
 * The seller's payout requisites and cards (a Compose screen). Opened for a sale under
 * ORDER_KEY, a tap chooses where that sale is paid out.
 */
class CounterpartNewFragment : Fragment(), CounterpartNewNavigator {

    /** The host opens a requisite's form (a new one for a null id) and the card binding. */
    interface OnFragmentInteractionListener {
        fun openCounterpartEdit(counterpartId: Long?)

        fun openCardBinding()
    }

    internal lateinit var factory: CounterpartNewViewModelFactory

    private val viewModel by lazy { ViewModelProvider(this, factory)[CounterpartNewViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCounterpartNewComponent.Builder().apply {
            counterpartNewModule = CounterpartNewModule(arguments, this@CounterpartNewFragment)
            applicationComponent = AndroidApplication.appComponent()
        }.build().inject(this)
        // A view model kept over a configuration change still holds the destroyed fragment as navigator.
        viewModel.navigator = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CounterpartNewScreen(viewModel) }
        }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun openCounterpart(id: Long?) {
        (activity as? OnFragmentInteractionListener)?.openCounterpartEdit(id)
    }

    override fun openCardBinding() {
        (activity as? OnFragmentInteractionListener)?.openCardBinding()
    }

    override fun back() {
        parentFragmentManager.popBackStack()
    }
}
