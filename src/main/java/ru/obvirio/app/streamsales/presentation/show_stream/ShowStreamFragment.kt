/*
 * Hosts a live broadcast screen. onCreate builds a Dagger component from the fragment arguments,
 * injects the view model factory, wires the navigator and asks for camera and microphone
 * permissions. onCreateView shows the Compose screen and hands the view model a Broadcaster bound
 * to the video surface, plus a close callback. When every requested permission is granted, the
 * host activity is told which stream id the arguments carry. Injection must run before anything
 * reads viewModel, because its factory producer reads the lateinit factory field.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bambuser.broadcaster.Broadcaster
import javax.inject.Inject
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.databinding.FragmentShowStreamBinding
import ru.obvirio.app.streamsales.di.DaggerStreamSalesComponent
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.di.StreamSalesModule
import ru.obvirio.app.streamsales.presentation.StreamsViewModelFactory

@PerStream
class ShowStreamFragment : Fragment() {

    /**
     * The host activity must implement this, since onRequestPermissionsResult casts the activity
     * to it and the cast throws otherwise.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onStreamSelected(streamId: Long)
    }

    @Inject
    lateinit var viewModelFactory: StreamsViewModelFactory

    /**
     * Built on first use in onCreateView, once a context is attached; the view model is passed in
     * as the third constructor argument.
     */
    private val broadcaster: Broadcaster by lazy {
        Broadcaster(requireContext(), "<bambuser-application-id>", viewModel)
    }

    private val binding by viewBinding<FragmentShowStreamBinding>(CreateMethod.INFLATE)

    private val viewModel: ShowStreamViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerStreamSalesComponent
            .builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .streamSalesModule(StreamSalesModule(requireContext(), arguments))
            .build()
            .inject(this)
        // A view model kept over a configuration change still holds the navigator of the destroyed activity.
        viewModel.navigator = viewModelFactory.navigator

        // Registering the view model as an observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // Only the missing permissions are requested, always with code 1. For example, camera
        // granted and audio denied leads to the second branch, which requests RECORD_AUDIO alone;
        // with both granted nothing is requested.
        if (!hasPermission(Manifest.permission.CAMERA) && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 1)
        } else if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        } else if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root.apply {

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StartStreamScreen(viewModel = viewModel)
            }
        }

        broadcaster.setCameraSurface(binding.videoSurface)
        viewModel.broadcaster = broadcaster
        // Closing removes this fragment by popping the parent back stack.
        viewModel.closeListener = { parentFragmentManager.popBackStack() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied result returns early. An empty array leaves nothing to check, so
        // onStreamSelected is still called with the stored id.
        for (grantResult in grantResults)
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return
            }

        (requireActivity() as OnFragmentInteractionListener)
            .onStreamSelected(streamId = requireArguments().getLong("STREAM_ID_KEY"))
    }

    companion object
}
