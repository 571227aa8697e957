/*
 * Hosts the stream creation screen in a Compose view. It builds the Dagger component from the
 * fragment's arguments and injects the view model factory before the view model is first read.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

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
 * Creating a stream, or editing the one whose id the arguments hold.
 */
@PerStream
class CreateStreamFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    /**
     * The factory lambda runs on first access, so the view model must not be read before inject
     * has set viewModelFactory.
     */
    private val viewModel by viewModels<CreateStreamViewModel> { viewModelFactory }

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
            // Back presses inside the screen go to the view model. The last lambda passed is
            // empty.
            setContent { CreateStreamScreen(viewModel, viewModel::onBackPressed) {} }
        }

    companion object {
        /** A null id creates a stream. */
        fun newInstance(streamId: Long?) = CreateStreamFragment().apply {
            // With a null id the fragment gets no arguments at all. For example, newInstance(7)
            // stores 7 under STREAM_ID_KEY.
            arguments = streamId?.let { bundleOf("STREAM_ID_KEY" to it) }
        }
    }
}
