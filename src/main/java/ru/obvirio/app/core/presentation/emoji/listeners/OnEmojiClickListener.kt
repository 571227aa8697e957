/*
 * Reports a tap on a picker emoji: the view is the first argument and the Emoji the second.
 */
package ru.obvirio.app.core.presentation.emoji.listeners

import ru.obvirio.app.core.presentation.emoji.EmojiImageView
import ru.obvirio.app.core.presentation.emoji.emoji.Emoji

interface OnEmojiClickListener {
    fun onEmojiClick(emoji: EmojiImageView, imageView: Emoji)
}
