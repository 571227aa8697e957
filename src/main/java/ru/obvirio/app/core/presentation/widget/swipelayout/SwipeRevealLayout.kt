package ru.obvirio.app.core.presentation.widget.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose main view (the last child) slides to the start to reveal the actions lying under it
 * (the first child). A horizontal swipe opens or closes it; open and close do the same in code.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Called with true when the row opens and false when it closes. */
    var onStateChanged: ((Boolean) -> Unit)? = null

    var isOpened: Boolean = false
        private set

    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    private val touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop

    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val actionsWidth: Float get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun open(animate: Boolean) = moveTo(true, animate)

    fun close(animate: Boolean) = moveTo(false, animate)

    private fun moveTo(open: Boolean, animate: Boolean) {
        val view = mainView ?: return
        val target = if (open) -actionsWidth else 0f
        if (animate) view.animate().translationX(target).setDuration(150).start() else view.translationX = target
        if (isOpened != open) {
            isOpened = open
            onStateChanged?.invoke(open)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = mainView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                view.translationX = (startTranslation + event.x - downX).coerceIn(-actionsWidth, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the actions' width the row stays open.
                moveTo(view.translationX < -actionsWidth / 2, true)
                dragging = false
            }
        }
        return true
    }
}
