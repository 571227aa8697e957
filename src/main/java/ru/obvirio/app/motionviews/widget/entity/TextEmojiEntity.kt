/*
 * Draws an emoji as centred text inside a box the size of its canvas dimensions. The colour, size
 * and typeface come from the TextLayer's font, and FontProvider resolves the typeface name. A
 * missing font falls back to colour 0 and size 1.
 */
package ru.obvirio.app.motionviews.widget.entity

import android.graphics.Canvas
import android.graphics.Paint
import ru.obvirio.app.motionviews.utils.FontProvider
import ru.obvirio.app.motionviews.viewmodel.TextLayer

/**
 * An emoji drawn as text, width by height pixels.
 */
class TextEmojiEntity(
    private val textLayer: TextLayer,
    canvasWidth: Int,
    canvasHeight: Int,
    private val fontProvider: FontProvider,
    val text: String
) : MotionEntity(textLayer, canvasWidth, canvasHeight) {

    override fun width(): Int = canvasWidth

    override fun height(): Int = canvasHeight

    override fun drawContent(canvas: Canvas) {
        val font = textLayer.font
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Without a font the colour is 0, which is fully transparent.
            color = font?.color ?: 0
            // The text is 0.8 of the box height scaled by the font size; height 100 and size 1
            // give an 80-pixel text size.
            textSize = height() * (font?.size ?: 1f) * 0.8f
            typeface = fontProvider.getTypeface(font?.typeface)
            textAlign = Paint.Align.CENTER
        }
        // With CENTER alignment x is the middle of the box, and the baseline sits at 0.8 of the
        // height.
        canvas.drawText(text, width() / 2f, height() * 0.8f, paint)
    }
}
