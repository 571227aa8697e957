package ru.obvirio.app.streamsales.presentation.my_streams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory

/**
 * The seller's own streams, announced and past, or what selling by stream takes when there are
 * none.
 */
@PerStream
class MyStreamsFragment : Fragment() {

    /**
     * The stream screens the seller's streams lead to: editing one (a null id creates one), going
     * live with one, and the seller's streams again.
     */
    interface OnFragmentInteractionListener {
        fun onStreamDeleted(id: Long?)
        fun onStreamTapped(id: Long)
        fun openMyStreams()
    }

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    private val viewModel by viewModels<MyStreamsViewModel> { viewModelFactory }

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
            setContent { MyStreamsScreen(viewModel) { requireActivity().onBackPressed() } }
        }
}
