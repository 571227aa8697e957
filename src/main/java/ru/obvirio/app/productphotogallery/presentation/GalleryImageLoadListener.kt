/*
 * Reacts to the outcome of a Glide image load for one gallery page. On success it hides the loader
 * and attaches a pinch-to-zoom touch handler, so zooming is only possible once an image is shown.
 * On failure it does nothing, and the loader stays visible. Both callbacks return false, which
 * leaves Glide to set the resource or error drawable on the target as usual.
 */
package ru.obvirio.app.productphotogallery.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GalleryImageLoadListener(
    private val progressBar: ProgressBar?,
    private val imageView: ImageView,
    private val context: Context
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        progressBar?.visibility = View.GONE

        // A new handler is created for each successful load and replaces any earlier touch
        // listener on this view.
        val matrixTouchHandler = ImageMatrixTouchHandler(context)
        imageView.setOnTouchListener(matrixTouchHandler)
        return false
    }
}
