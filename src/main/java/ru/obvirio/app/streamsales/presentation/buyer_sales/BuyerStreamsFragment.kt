/*
 * Hosts the buyer streams list as a Compose view. onCreate builds a stream sales Dagger component
 * from the application component and this fragment's arguments, injects the factory, then obtains
 * the view model through it and gives it the current navigator. newInstance stores the chosen
 * status under STREAM_STATUS_KEY, and the factory passes these arguments to BuyerStreamsViewModel.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory

/**
 * The streams a buyer can watch or be reminded of, by status.
 */
@PerStream
class BuyerStreamsFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun watchStream(id: Long, resourceURI: String)
    }

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    private val viewModel by viewModels<BuyerStreamsViewModel> { viewModelFactory }

    /**
     * Injection has to come before the first read of viewModel. Its factory lambda reads the
     * lateinit viewModelFactory, which would throw if it were still unset.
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
            // The top bar's back action goes through the activity's onBackPressed, not the
            // fragment manager directly.
            setContent { BuyerStreamsScreen(viewModel) { requireActivity().onBackPressed() } }
        }

    companion object {
        /**
         * The status is stored by its enum name, e.g. StreamStatusDTO.live becomes the string
         * "live".
         */
        fun newInstance(status: StreamStatusDTO) = BuyerStreamsFragment().apply {
            arguments = bundleOf("STREAM_STATUS_KEY" to status.name)
        }
    }
}
