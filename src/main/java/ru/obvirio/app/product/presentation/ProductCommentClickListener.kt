/*
 * Routes a click to one of three actions by index. Indexes 0 and 1 cast the owner to
 * ProductFragment and show a toast whose formatted text includes the position. Any other index
 * treats the owner as a CommentImageAdapter and opens its gallery at that position.
 */
package ru.obvirio.app.product.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.comment.presentation.CommentImageAdapter
import ru.obvirio.app.core.presentation.showToast

class ProductCommentClickListener(
    val owner: Any,
    val position: Int,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                ProductFragment.run {
                    v!!.context.run {
                        showToast((owner as ProductFragment).getString(R.string.rating_hint_dialog_message, position))
                    }
                }
            }
            1 -> {
                ProductFragment.run {
                    // Integer division truncates, e.g. 172800 gives 2 and 129600 gives 1.
                    v!!.context.run {
                        // Seconds converted to whole days
                        showToast((owner as ProductFragment).getString(R.string.pictures_message, position / 86400))
                    }
                }
            }
            else -> {
                position.let { index -> (owner as CommentImageAdapter).onOpenGallery.onClicked(index) }
            }
        }
    }
}
