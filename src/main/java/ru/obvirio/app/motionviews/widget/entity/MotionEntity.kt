package ru.obvirio.app.motionviews.widget.entity

import android.graphics.Canvas
import android.graphics.PointF
import ru.obvirio.app.motionviews.viewmodel.Layer

/**
 * Something placed on a MotionView: drawn at its layer's centre, scale and rotation, and moved,
 * scaled or turned by the user's fingers.
 */
abstract class MotionEntity(val layer: Layer, protected var canvasWidth: Int, protected var canvasHeight: Int) {

    var isSelected = false

    abstract fun width(): Int

    abstract fun height(): Int

    protected abstract fun drawContent(canvas: Canvas)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(layer.x, layer.y)
        canvas.rotate(layer.rotationInDegrees)
        canvas.scale(layer.scale, layer.scale)
        canvas.translate(-width() / 2f, -height() / 2f)
        drawContent(canvas)
        canvas.restore()
    }

    fun position(): PointF = PointF(layer.x, layer.y)

    fun setPosition(position: PointF) {
        layer.x = position.x
        layer.y = position.y
    }

    fun moveBy(dx: Float, dy: Float) {
        layer.x += dx
        layer.y += dy
    }

    fun scaleBy(factor: Float) {
        layer.scale = (layer.scale * factor).coerceIn(0.2f, 10f)
    }

    /** Whether the point lies within the entity (its rotation aside). */
    fun contains(x: Float, y: Float): Boolean {
        val halfWidth = width() * layer.scale / 2
        val halfHeight = height() * layer.scale / 2
        return x in layer.x - halfWidth..layer.x + halfWidth && y in layer.y - halfHeight..layer.y + halfHeight
    }

    /** Places the entity in the middle of the canvas. */
    fun moveToCanvasCenter() {
        layer.x = canvasWidth / 2f
        layer.y = canvasHeight / 2f
    }
}
