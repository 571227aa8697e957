/*
 * Glide request listener that switches the comment screen's author badge between the avatar image
 * and the initial-letter text, depending on whether the avatar load succeeds or fails.
 */
package ru.obvirio.app.comment.presentation

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentCommentBinding

class AvatarRequestListener(private val binding: FragmentCommentBinding) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean) = with(binding) {
        footerText.hide()
        avatarImage.show()
        // Returning false leaves Glide's own handling in place, so Glide still sets the loaded
        // drawable into the target.
        false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean) = with(binding) {
        footerText.show()
        avatarImage.hide()
        // Returning false here lets Glide go on with its normal failure handling.
        false
    }
}
