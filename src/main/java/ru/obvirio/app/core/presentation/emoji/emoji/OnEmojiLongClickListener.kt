/*
 * Reports a long press on a picker emoji, with its view and its Emoji.
 */
package ru.obvirio.app.core.presentation.emoji.emoji

import ru.obvirio.app.core.presentation.emoji.EmojiImageView

interface OnEmojiLongClickListener {
    fun onEmojiLongClick(view: EmojiImageView, emoji: Emoji)
}
