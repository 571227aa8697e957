/*
 * Forwards a long press to the emoji view's listener with the view and its emoji, and always
 * consumes it.
 */
package app.emoji.listeners

import android.view.View
import ru.obvirio.app.core.presentation.emoji.EmojiImageView

class EmojiLongClickListener(val emojiView: EmojiImageView) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        emojiView.emojiLongClickListener?.onEmojiLongClick(emojiView, emojiView.emoji!!)
        return true
    }
}
