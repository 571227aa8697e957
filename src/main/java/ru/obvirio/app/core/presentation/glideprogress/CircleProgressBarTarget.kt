/*
 * Wraps another image target and passes every load callback on to it. The indeterminate bar shows
 * when a load starts and hides when the image arrives, the load fails or the load is cleared. The
 * progress bar is only held here for callers to use, and this class never changes it.
 */
package ru.obvirio.app.core.presentation.glideprogress

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

/**
 * Loads an image into target while the indeterminate progress turns; the progress bar shows the
 * percent while an upload sends the image.
 */
class CircleProgressBarTarget<Z : Any>(
    private val target: ImageViewTarget<Z>,
    val progress: ProgressBar,
    private val indeterminate: ProgressBar
) : ImageViewTarget<Z>(target.view) {

    override fun onLoadStarted(placeholder: Drawable?) {
        indeterminate.show()
        target.onLoadStarted(placeholder)
    }

    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        indeterminate.hide()
        target.onResourceReady(resource, transition)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        indeterminate.hide()
        target.onLoadFailed(errorDrawable)
    }

    /**
     * The base class handles the clear first, then the spinner hides and the wrapped target is
     * told.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        indeterminate.hide()
        target.onLoadCleared(placeholder)
    }

    /**
     * Does nothing because the wrapped target sets the image in its own onResourceReady. If this
     * method set it too, the shared view would get the image twice.
     */
    override fun setResource(resource: Z?) = Unit
}
