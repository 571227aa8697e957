package ru.obvirio.app.motionviews.widget.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import ru.obvirio.app.motionviews.viewmodel.Layer

/**
 * The slide's photo, filling the canvas; it stays below every other entity.
 */
class BackgroundEntity(layer: Layer, var bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, val movable: Boolean) :
    MotionEntity(layer, canvasWidth, canvasHeight) {

    /** ratio is the photo's height over its width; the photo is as wide as the canvas. */
    constructor(bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, ratio: Float) :
        this(Layer(), bitmap, canvasWidth, (canvasWidth * ratio).toInt().coerceAtLeast(1), false)

    override fun width(): Int = canvasWidth

    override fun height(): Int = canvasHeight

    override fun drawContent(canvas: Canvas) {
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width(), height()), null)
    }
}
