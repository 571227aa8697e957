/*
 * Applies the core gone extension to an optional progress bar when a Glide drawable request
 * finishes, on failure and on success alike, and never consumes the event.
 */
package ru.obvirio.app.order.presentation

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.core.presentation.gone

class DeliveryInfoImageListener(private val bar: ProgressBar?) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // With a null bar the safe call does nothing.
        bar?.gone()
        // False lets Glide still pass the failure on to its target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        bar?.gone()
        return false
    }
}
