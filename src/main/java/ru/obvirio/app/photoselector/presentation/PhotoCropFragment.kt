/*
 * Shows a photo in a crop view and reports the cropped file's path back to its host through the
 * Actions callback. onCreate copies the source path or URI, the target size and the JPEG quality
 * from the arguments. onViewCreated loads the image and wires the crop button, whose asynchronous
 * crop finishes in the completion listener that calls onPhotoCropped. The host is taken in
 * onAttach and cleared in onDetach, so a crop that completes after detaching reports nothing.
 */
package ru.obvirio.app.photoselector.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentPhotoCropBinding
import timber.log.Timber

class PhotoCropFragment : Fragment(R.layout.fragment_photo_crop) {

    private val binding by viewBinding<FragmentPhotoCropBinding>(CreateMethod.BIND)
    private var actions: Actions? = null

    /**
     * These are set only in onCreate when arguments exist, and onViewCreated reads them, so the
     * fragment must be created with arguments.
     */
    private lateinit var photoUri: String
    private lateinit var photo: String
    var width = 0
    var height = 0
    var jpegQuality = 100

    init {
        retainInstance = true
    }

    companion object {
        private const val PHOTO_URI_KEY = "PHOTO_URI_KEY"
        private const val PHOTO_PATH_KEY = "PHOTO_PATH_KEY"
        private const val HEIGHT_KEY = "HEIGHT_KEY"
        private const val WIDTH_KEY = "WIDTH_KEY"
        private const val CROP_X_KEY = "CROP_X_KEY"
        private const val CROP_Y_KEY = "CROP_Y_KEY"
        private const val JPEG_QUALITY_KEY = "JPEG_QUALITY_KEY"
    }

    override fun onAttach(context: Context) = super.onAttach(context).also {
        // The host must implement Actions, otherwise this cast throws ClassCastException.
        actions = context as Actions
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        val extras = arguments
        if (extras != null) {
            photoUri = extras.getString(PHOTO_URI_KEY).orEmpty()
            photo = extras.getString(PHOTO_PATH_KEY).orEmpty()
            height = extras.getInt(HEIGHT_KEY)
            width = extras.getInt(WIDTH_KEY)
            extras.getInt(CROP_X_KEY)
            extras.getInt(CROP_Y_KEY)
            // The 100 applies only when the key is absent from the arguments.
            jpegQuality = extras.getInt(JPEG_QUALITY_KEY, 100)
        }
    }

    override fun onDetach() {
        actions = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("PHOTOBUG: CropFragment view created")

        cropView.setOnCropImageCompleteListener { view, result ->
            result.getUriFilePath(requireContext(), true)?.let { actions?.onPhotoCropped(it) }
        }
        cropView.setFixedAspectRatio(false)

        // A non-empty file path takes precedence over the URI argument.
        if (photo.isEmpty()) {
            cropView.setImageUriAsync(Uri.parse(photoUri))
        } else {
            val photoFile = File(photo)

            if (Uri.parse(photoFile.toString()).isAbsolute) {
                cropView.setImageUriAsync(Uri.parse(photo))
            } else {
                cropView.setImageUriAsync(Uri.fromFile(File(photo)))
            }
        }

        cropButton.setOnClickListener {
            // The crop completes asynchronously, and its result arrives in the completion listener
            // set above.
            cropView.croppedImageAsync(saveCompressQuality = jpegQuality, reqWidth = width, reqHeight = height)
        }

        Unit
    }

    fun interface Actions {
        fun onPhotoCropped(croppedPhoto: String)
    }
}
