/*
 * Lets a scale animation freeze mid-run: while paused is set, each frame moves startTime forward
 * so the elapsed time stays at the value captured on the first paused frame. The offset is
 * captured only while it is 0, so it has to go back to 0 before a later pause.
 */
package ru.obvirio.app.stories.utils

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

class PausableScaleAnimation(
        fromX: Float, toX: Float,
        fromY: Float, toY: Float,
        pivotXType: Int, pivotXValue: Float,
        pivotYType: Int, pivotYValue: Float
) : ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {
    var paused = false
    var pauseOffset: Long = 0
    override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
        // Example: the animation started at 1000 and the first paused frame comes at 1600, so the
        // offset becomes 600. A frame at 2000 then moves startTime to 1400, keeping 600 ms
        // elapsed.
        if (paused && pauseOffset == 0L) {
            pauseOffset = currentTime - startTime
        }
        if (paused) {
            startTime = currentTime - pauseOffset
        }
        return super.getTransformation(currentTime, outTransformation, scale)
    }

    /**
     * Same freeze for the two-argument overload.
     */
    override fun getTransformation(currentTime: Long, outTransformation: Transformation): Boolean {
        if (paused && pauseOffset == 0L) {
            pauseOffset = currentTime - startTime
        }
        if (paused) {
            startTime = currentTime - pauseOffset
        }
        return super.getTransformation(currentTime, outTransformation)
    }
}
