package ru.obvirio.app.eltebex.presentation

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.glideprogress.CircleProgressBarTarget
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.visible

/**
 * The views of one photo place of the photos step: the sample, the photo, its add button and its
 * progress.
 */
class PublicationPairViewHolder {

    lateinit var buttonAdd: View
    lateinit var imageViewExample: ImageView
    lateinit var imageViewPhoto: ImageView
    lateinit var textViewAdd: TextView
    lateinit var progressPhoto: ProgressBar
    lateinit var progressPhotoIndeterminate: ProgressBar
    lateinit var imageUpdate: ImageView
    lateinit var glideTarget: CircleProgressBarTarget<Bitmap>
    var editClickListener: OnPhotoEditClickListener? = null

    /** The path of the photo shown, empty for an empty place. */
    var photoPath: String = ""

    /** Shows the photo at path in place of the add button. */
    fun bindPhoto(path: String) {
        photoPath = path
        buttonAdd.gone()
        textViewAdd.gone()
        Glide.with(imageViewPhoto).asBitmap().load(ImageLoader.getImageUrl(path)).into(glideTarget)
        imageViewPhoto.visible()
    }

    interface OnPhotoEditClickListener {
        fun onPhotoEdit(view: View)
    }
}
