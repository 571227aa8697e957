/*
 * Answers long clicks on emojis with no action, leaving the sheet and the slide unchanged.
 */
package ru.obvirio.app.storypublication.presentation

import ru.obvirio.app.core.presentation.emoji.EmojiImageView
import ru.obvirio.app.core.presentation.emoji.emoji.Emoji
import ru.obvirio.app.core.presentation.emoji.emoji.OnEmojiLongClickListener

class EmojiLongClickListener() : OnEmojiLongClickListener {
    override fun onEmojiLongClick(view: EmojiImageView, emoji: Emoji) {
        // Long clicks on emojis do nothing.
    }

}
