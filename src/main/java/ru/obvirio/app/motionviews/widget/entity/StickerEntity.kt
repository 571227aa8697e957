/*
 * A bitmap placed on the story canvas at a fixed pixel size. Its given width and height also serve
 * as its canvas size, so moving it to the canvas centre puts it at half its own size.
 */
package ru.obvirio.app.motionviews.widget.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import ru.obvirio.app.motionviews.viewmodel.Layer

/**
 * A sticker picture, width by height pixels; text is the sticker's address.
 */
class StickerEntity(layer: Layer, val bitmap: Bitmap, private val stickerWidth: Int, private val stickerHeight: Int, val text: String?) :
    MotionEntity(layer, stickerWidth, stickerHeight) {

    /**
     * A width of zero or less falls back to the bitmap's own width. For example, stickerWidth 0
     * with a 128-pixel-wide bitmap gives 128.
     */
    override fun width(): Int = if (stickerWidth > 0) stickerWidth else bitmap.width

    override fun height(): Int = if (stickerHeight > 0) stickerHeight else bitmap.height

    override fun drawContent(canvas: Canvas) {
        // Passing a null source rectangle scales the whole bitmap to fill width() by height().
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width(), height()), null)
    }
}
