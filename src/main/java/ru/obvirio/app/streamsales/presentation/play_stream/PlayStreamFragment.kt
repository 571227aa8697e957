/*
 * Shows one stream: builds a per-stream dependency component from the fragment arguments, injects
 * the view model factory, and registers the view model as a lifecycle observer so it closes the
 * player when the fragment is destroyed. The view places a Compose screen next to a video surface.
 * On each resume a BroadcastPlayer is created unless the current one can pause. The new player
 * goes to the view model, which receives its callbacks and starts loading, and the surface is
 * reattached every time. newInstance stores the id and resource key under the keys the view model
 * reads.
 */
package ru.obvirio.app.streamsales.presentation.play_stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bambuser.broadcaster.BroadcastPlayer
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.databinding.FragmentShowStreamBinding
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory

@PerStream
class PlayStreamFragment : Fragment() {
    private var broadcastPlayer: BroadcastPlayer? = null

    private var binding: FragmentShowStreamBinding? = null

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    /**
     * The factory lambda runs only when viewModel is first read, so injection at onCreate must
     * come before that first read.
     */
    private val viewModel by viewModels<PlayStreamViewModel>(factoryProducer = {
        viewModelFactory
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate because requireContext() fails before the fragment is attached; the
        // arguments bundle goes to the module as given.
        val component = DaggerStreamSalesComponent.builder()
            .applicationComponent(AndroidApplication.getAppComponent())
            .streamSalesModule(StreamSalesModule(
                context = requireContext(),
                bundle = arguments
            )).build()

        component.inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator

        // Through this observer the view model's onDestroy closes the player.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowStreamBinding.inflate(inflater, container, false)
        val view = binding!!.root

        binding!!.composeView.apply {
            // The composition lives as long as the view tree, not the fragment, matching the
            // binding that onDestroyView clears.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PlayStreamScreen(viewModel = viewModel)
            }
        }

        println(
            ":::binding.previewSurface.cropToParent() = ${binding!!.videoSurface.cropToParent()}"
        )

        return view
    }

    override fun onResume() {
        super.onResume()

        // A missing player and a player that cannot pause both pass this check: on the first
        // resume (null) a player is created, while a player that can still pause is kept and only
        // gets the new surface.
        if (broadcastPlayer?.canPause() != true) {
            broadcastPlayer?.close()
            broadcastPlayer = BroadcastPlayer(
                requireActivity(),
                viewModel.streamResourceKey,
                "YOUR_BAMBUSER_APPLICATION_ID",
                viewModel, // object that will receive callbacks
            )

            // The player is set before init so that init's player?.load() finds it.
            viewModel.player = broadcastPlayer

            viewModel.initStateListener()

            viewModel.init()
        }

        // The surface belongs to the current view, so it is set again on every resume, including
        // after the view is recreated.
        broadcastPlayer!!.setSurfaceView(binding!!.videoSurface)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * These keys must match the ones PlayStreamViewModel reads from its arguments.
         */
        fun newInstance(id: Long, resourceURI: String): PlayStreamFragment {
            val fragment = PlayStreamFragment()

            val bundle = Bundle()
            bundle.putLong("STREAM_ID_KEY", id)
            bundle.putString("STREAM_RESOURCE_KEY", resourceURI)

            fragment.arguments = bundle
            return fragment
        }
    }
}
