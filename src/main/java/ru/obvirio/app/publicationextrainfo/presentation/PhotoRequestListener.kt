/*
 * Glide request listener that hides an optional progress bar once a drawable load ends, whether it
 * succeeds or fails. Both callbacks return false, so Glide still handles the outcome itself,
 * putting the image into the target or applying its own error handling; a null bar is simply
 * ignored.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.core.presentation.gone

class PhotoRequestListener(private val progressBar: ProgressBar?) : RequestListener<Drawable> {


        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {

            progressBar?.gone()


            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {

            progressBar?.gone()

            return false
        }
    }
