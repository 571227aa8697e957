/*
 * Hosts one stream's details as a Compose view. Like the buyer list, onCreate builds the stream
 * sales component from this fragment's arguments, injects the factory, and gives the view model
 * the current navigator before any view is built. newInstance stores the stream id under
 * STREAM_ID_KEY.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory

/**
 * One stream's announcement or recording, as a buyer sees it.
 */
@PerStream
class BuyerStreamDetailsFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun openStreamAnnounce(id: Long)
    }

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    private val viewModel by viewModels<BuyerStreamDetailsViewModel> { viewModelFactory }

    /**
     * The component must inject viewModelFactory before viewModel is first read, because the lazy
     * view model's factory lambda reads that lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerStreamSalesComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .streamSalesModule(StreamSalesModule(requireContext(), arguments))
            .build()
            .inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Each back tap creates a FragmentAction for this fragment with 1 and invokes it at
            // once; no call to onBackPressed is made here.
            setContent { BuyerStreamDetailsScreen(viewModel) { FragmentAction(this@BuyerStreamDetailsFragment, 1).invoke() } }
        }

    companion object {
        /**
         * The id goes in as a Long, so it has to be read back as a Long.
         */
        fun newInstance(id: Long) = BuyerStreamDetailsFragment().apply { arguments = bundleOf("STREAM_ID_KEY" to id) }
    }
}
