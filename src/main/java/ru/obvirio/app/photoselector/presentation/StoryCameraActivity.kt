/*
 * Runs the camera screen for a story slide, with a CameraView that follows this activity's
 * lifecycle. A shot is saved as a timestamped JPEG in the cache directory. Its file URI, or the
 * URI of an image picked from content, goes to openEditor. openEditor closes the camera, reveals
 * the nav host container and puts in a NavHostFragment for the story publication graph, with the
 * URI as a string argument. Back presses go first to the graph's current screen when it is a
 * BackNavigationListener.
 */
package ru.obvirio.app.photoselector.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import java.io.File
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.StoryCameraFragmentBinding
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.storypublication.presentation.StoryFrameCreationFragment

/**
 * The camera of a new story slide: a photo taken here, or picked from the gallery, opens the slide
 * editor (StoryFrameCreationFragment) over the camera.
 */
class StoryCameraActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener that reads it is attached.
     */
    lateinit var binding: StoryCameraFragmentBinding

    /** Whether the flash fires (the flash button's state). */
    var cameraReady = false

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity starts; a cancelled pick gives null and opens nothing.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::openEditor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoryCameraFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                val file = File(cacheDir, "story_${System.currentTimeMillis()}.jpg")
                // toFile hands back null when saving fails, and then no editor opens.
                result.toFile(file) { saved -> saved?.let { openEditor(Uri.fromFile(it)) } }
            }
        })
        binding.flashButton.setOnClickListener {
            // Each tap flips the flag. For example, false becomes true, which selects the button
            // and sets Flash.ON; the next tap sets Flash.OFF.
            cameraReady = !cameraReady
            binding.flashButton.isSelected = cameraReady
            binding.cameraView.flash = if (cameraReady) Flash.ON else Flash.OFF
        }
        binding.captureButton.setOnClickListener { binding.cameraView.takePicture() }
        binding.galleryButton.setOnClickListener { picker.launch("image/*") }
        binding.closeButton.setOnClickListener { finish() }
        // When a recreated activity still holds the editor fragment, its container is shown again,
        // as openEditor does on first opening.
        if (savedInstanceState != null && supportFragmentManager.findFragmentById(R.id.storyNavHost) != null) {
            binding.storyNavHost.show()
        }
    }

    /** The slide editor with the photo at uri. */
    fun openEditor(uri: Uri) {
        binding.storyNavHost.show()
        // The camera is closed before the editor is put over it.
        binding.cameraView.close()
        val host = NavHostFragment.create(
            R.xml.story_publication,
            bundleOf(StoryFrameCreationFragment.KEY_IMAGE_URI to uri.toString())
        )
        // Replacing the container means a second photo swaps out the previous editor. Setting the
        // host as primary is what lets onBackPressed find the current screen through the host's
        // child manager.
        supportFragmentManager.beginTransaction()
            .replace(R.id.storyNavHost, host)
            .setPrimaryNavigationFragment(host)
            .commit()
    }

    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(R.id.storyNavHost) as? NavHostFragment
        val current = host?.childFragmentManager?.primaryNavigationFragment
        // A listener that returns true has handled the press. Otherwise, or when there is no
        // editor, the default back handling runs.
        if (current is BackNavigationListener && current.onBackPressed()) return
        super.onBackPressed()
    }
}
