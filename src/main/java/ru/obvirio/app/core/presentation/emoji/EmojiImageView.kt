/*
 * Holds one picker emoji and its two listeners on an image view. The fields are only set and read
 * from outside, and this class never calls the listeners itself.
 */
package ru.obvirio.app.core.presentation.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ru.obvirio.app.core.presentation.emoji.emoji.Emoji
import ru.obvirio.app.core.presentation.emoji.emoji.OnEmojiLongClickListener
import ru.obvirio.app.core.presentation.emoji.listeners.OnEmojiClickListener

/** One emoji of the picker and who hears its clicks and long clicks. */
class EmojiImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Stays null until an emoji is assigned.
     */
    var emoji: Emoji? = null
    var emojiClickListener: OnEmojiClickListener? = null
    var emojiLongClickListener: OnEmojiLongClickListener? = null
}
