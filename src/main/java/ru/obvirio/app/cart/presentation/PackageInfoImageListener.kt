/*
 * Hides a progress bar once Glide finishes a request, whether the image loaded or failed, so the
 * spinner never stays on screen.
 */
package ru.obvirio.app.cart.presentation

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.core.presentation.hide

/**
 * The bar is nullable, so a missing view just skips hiding.
 */
class PackageInfoImageListener(private val progressBar: ProgressBar?) : RequestListener<Drawable> {

  override fun onResourceReady(resource: Drawable?,
                               model: Any?,
                               target: Target<Drawable>?,
                               dataSource: DataSource?,
                               isFirstResource: Boolean): Boolean {
    progressBar?.hide()
    // Returning false lets Glide go on to set the resource on the target as usual.
    return false
  }

  override fun onLoadFailed(e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean): Boolean {
    progressBar?.hide()
    // Returning false leaves error handling to Glide's target, after the spinner is hidden.
    return false
  }
}
