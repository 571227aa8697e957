/*
 * Turns raw touch events on a view into swipe, tap and long-press callbacks that subclasses
 * override. onTouch forwards every event to onRawTouch first. It then judges taps itself from the
 * down and up events, and passes the event on to a GestureDetector, whose inner listener reports
 * vertical flings and long presses. The start fields are written on down and read on up, so a tap
 * is always measured against the latest down.
 */
package ru.obvirio.app.stories.utils

import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

import androidx.fragment.app.FragmentActivity

import kotlin.math.abs

open class OnSwipeTouchListener(context: FragmentActivity) : OnTouchListener {
    private val gestureDetector: GestureDetector
    private var startX = 0f
    private var startY = 0f
    private var touchStartTime: Long = 0
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    open fun onTap(v: View) {}
    open fun onRawTouch(v: View, event: MotionEvent) {}
    open fun onLongPressed() {}

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }

    inner class GestureListener : SimpleOnGestureListener() {
        /**
         * Returning true claims the down event; without it the detector would not follow the
         * gesture on to onFling or onLongPress.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                // A fling counts only when it moves over 100 px vertically and its vertical speed
                // is over 100 px per second. A positive difference means the finger moved down the
                // screen.
                val diffY = e2.y - (e1?.y ?: 0f)
                return if (abs(diffY) > SWIPE_THRESHOLD) {
                    if (abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown()
                        } else {
                            onSwipeUp()
                        }
                        true
                    } else {
                        false
                    }
                } else false
            } catch (exception: Exception) {
                exception.printStackTrace()
                return false
            }
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPressed()
        }
    }

    final override fun onTouch(v: View, event: MotionEvent): Boolean {
        onRawTouch(v, event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartTime = System.currentTimeMillis()
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y
                val clickDuration = System.currentTimeMillis() - touchStartTime < 200

                val doubleClickDistance = 150
                // Example: down at (10, 10) and up at (60, 90) gives 50 + 80 = 130, which is under
                // 150. If the release also comes within 200 ms, this is a tap.
                val isADoubleClick = Math.abs(endX - startX) + Math.abs(endY - startY) < doubleClickDistance
                if (clickDuration && isADoubleClick) {
                    onTap(v)
                }
            }
            else -> {
            }
        }
        // The detector's answer is returned, and since onDown returns true the down event is
        // consumed.
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
