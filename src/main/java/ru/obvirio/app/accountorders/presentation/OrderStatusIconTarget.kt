/*
 * A Glide target that puts a loaded status icon into the subtitle text of an order row through
 * setDrawables. Load failures and clears are ignored, so the text keeps whatever drawables it
 * already had.
 */
package ru.obvirio.app.accountorders.presentation

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.databinding.OrderRecyclerItemBinding

/**
 * view is the same subtitleText that gets written through binding. Glide uses the view to tie the
 * request to the row.
 */
internal class OrderStatusIconTarget(
    private val binding: OrderRecyclerItemBinding,
    view: TextView
) : CustomViewTarget<TextView, Drawable>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        with(binding.subtitleText) {
            setDrawables(resource)
        }
    }

}
