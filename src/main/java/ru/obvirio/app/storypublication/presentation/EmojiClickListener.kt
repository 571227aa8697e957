/*
 * Turns an emoji picked in the bottom sheet into a text entity on the fragment's motion view. The
 * sheet closes, and the emoji's text goes into a black TextLayer inside a 200 by 200 dp
 * TextEmojiEntity. That entity is added, selected and moved up, and a short toast then shows the
 * emoji.
 */
package ru.obvirio.app.storypublication.presentation

import android.graphics.Color
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.core.presentation.emoji.EmojiImageView
import ru.obvirio.app.core.presentation.emoji.emoji.Emoji
import ru.obvirio.app.core.presentation.emoji.listeners.OnEmojiClickListener
import ru.obvirio.app.motionviews.viewmodel.Font
import ru.obvirio.app.motionviews.viewmodel.TextLayer
import ru.obvirio.app.motionviews.widget.entity.TextEmojiEntity

class EmojiClickListener(
    private val fragment: StoryFrameCreationFragment,
    private val dialog: BottomSheetDialog
) : OnEmojiClickListener {
    override fun onEmojiClick(emoji: EmojiImageView, imageView: Emoji) {
        val text = imageView.text()

        fragment.emojis.hide()

        val layer = TextLayer()
        val font = Font()
        font.color = Color.BLACK
        font.size = 1f

        layer.font = font
        layer.text = text

        // Without a context both sizes fall back to 0.
        val width = fragment.context?.let { it.dpToPx(200f).toInt() } ?: 0
        val height = fragment.context?.let { it.dpToPx(200f).toInt() } ?: 0
        val fontProvider = fragment.fontProvider
        val density = fragment.resources.displayMetrics.density
        val textEntity = TextEmojiEntity(layer, width, height, fontProvider, text)


        // motionView!! throws if onViewCreated has not yet set up a motion view.
        fragment.motionView!!.apply {
            addEntity(textEntity)
            entities.add(textEntity)
            selectEntity(textEntity, false)

            val position = textEntity.position()
            // Halving y moves the entity up: a y of 800 becomes 400.
            position.y *= 0.5f
            textEntity.setPosition(position)
        }
        fragment.motionView!!.invalidate()

        Toast.makeText(dialog.context, "emoji: " + imageView.text(), Toast.LENGTH_SHORT)
            .show()
    }

}
