/*
 * RecyclerView that adds pinch zoom, double-tap zoom and panning by drawing its children through a
 * translate-then-scale canvas transform. onTouchEvent feeds each event to a ScaleGestureDetector
 * and a GestureDetectorCompat, then to RecyclerView's own handling. The scale listener and the
 * drag code update the shared mScaleFactor, mTranX and mTranY, and dispatchDraw applies them.
 * Double taps, and pinches ending at or below the default scale, run animateZoom, whose update
 * listener writes the same three fields on each frame. The scaling flag, set during pinches and
 * animations, keeps drag panning from acting at the same time, and mMaxTranX/mMaxTranY bound how
 * far zoomed content can be panned.
 */
package ru.obvirio.app.core.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.DecelerateInterpolator
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

@SuppressLint("ClickableViewAccessibility")
class ZoomableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Sizes taken from the last measure specs, used to derive the translation bounds.
     */
    var mViewWidth: Float = 0f
    var mViewHeight: Float = 0f

    var mTranX: Float = 0.0f
    var mTranY: Float = 0.0f

    /**
     * Last pointer position for drag deltas; -1 marks that no previous position exists after an up
     * or cancel.
     */
    var mLastTouchX: Float = 0f
    var mLastTouchY: Float = 0f

    /**
     * True during a pinch and while a zoom animation runs; drag panning is skipped while it is
     * set.
     */
    var scaling = false

    var mScaleAnimator: ValueAnimator? = null
    var mScaleCenterX: Float = 0f
    var mScaleCenterY: Float = 0f

    /**
     * Lower translation bounds, with 0 as the upper bound. Example: width 1000 at scale 2 gives
     * 1000 - 2000 = -1000, so tranX stays in [-1000, 0] and the scaled content's right edge never
     * moves left of the view's right edge.
     */
    var mMaxTranX: Float = 0f
    var mMaxTranY: Float = 0f
    var mActivePointerId = MotionEvent.INVALID_POINTER_ID

    var enableScale = true
        set(value) {
            if (field == value)
                return

            field = value

            // Disabling while zoomed animates back to scale 1; after that onTouchEvent bypasses
            // both detectors.
            if (value == false && mScaleFactor != 1f) {
                animateZoom(mScaleFactor, 1f)
            }
        }

    var mScaleDetector: ScaleGestureDetector? =
        ScaleGestureDetector(context, ScaleListener())

    var mGestureDetector: GestureDetectorCompat? =
        GestureDetectorCompat(context, GestureListener())

    var mMinScaleFactor = 0.5f
    var mMaxScaleFactor = 3f
    var mDefaultScaleFactor = 1f
    var mScaleFactor = 1f
    var mScaleDuration = 300

    init {
        // Styleable indices: 2 minimum, 1 maximum, 0 default scale, 3 animation duration in ms;
        // the default also becomes the starting scale.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ZoomableRecyclerView, 0, 0).apply {
                mMinScaleFactor = getFloat(2, 0.5f)
                mMaxScaleFactor = getFloat(1, 3f)
                mDefaultScaleFactor = getFloat(0, 1f)
                mScaleFactor = mDefaultScaleFactor
                mScaleDuration = getInteger(3, 300)

                recycle()
            }
        } else {
            mMaxScaleFactor = 3f
            mMinScaleFactor = 0.5f
            mDefaultScaleFactor = 1f
            mScaleFactor = 1f
            mScaleDuration = 300
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Translating before scaling means a child point at p is drawn at tran + p * scale, and
        // save/restore keeps the transform from reaching later drawing on this canvas.
        canvas.save()
        canvas.translate(mTranX, mTranY)
        canvas.scale(mScaleFactor, mScaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are recorded before measuring, and they feed mMaxTranX/mMaxTranY.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enableScale) {
            return super.onTouchEvent(ev)
        }

        // Both detectors see every event before the pointer bookkeeping below, so pinches and
        // double taps are recognised even when the drag code does nothing.
        val stch = mScaleDetector!!.onTouchEvent(ev)
        val gtch = mGestureDetector!!.onTouchEvent(ev)
        var consumed = stch or gtch

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                ev.actionIndex.also { pointerIndex ->
                    val x: Float = ev.getX(pointerIndex)
                    val y: Float = ev.getY(pointerIndex)
                    mLastTouchX = x
                    mLastTouchY = y
                    mActivePointerId = ev.getPointerId(MotionEvent.ACTION_DOWN)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
                // The -1 sentinel tells the fallback move path not to take a delta from a stale
                // position.
                mLastTouchX = -1f
                mLastTouchY = -1f
            }
            MotionEvent.ACTION_MOVE -> {
                try {
                    // findPointerIndex gives -1 when the recorded id is not in this event, which
                    // makes getX throw and sends control to the catch path.
                    ev.findPointerIndex(mActivePointerId).also { pointerIndex ->
                        val x: Float = ev.getX(pointerIndex)
                        val y: Float = ev.getY(pointerIndex)

                        // Pans only when zoomed in and no pinch or animation is running. Example:
                        // last x 100, now 130 adds 30 to tranX before clamping; the reference
                        // position is updated below either way.
                        if (!scaling && mScaleFactor > 1f) {
                            val dx = x - mLastTouchX
                            val dy = y - mLastTouchY

                            mTranX += dx
                            mTranY += dy

                            clampTranslation(mTranX, mTranY).also {
                                mTranX = it[0]
                                mTranY = it[1]
                            }
                        }

                        invalidate()
                        mLastTouchX = x
                        mLastTouchY = y
                    }
                } catch (e: Exception) {
                    // The active pointer index is invalid: fall back to the primary pointer
                    val x: Float = ev.x
                    val y: Float = ev.y

                    if (!scaling && mScaleFactor > 1f) {
                        // Skips the delta when no previous position exists after an up or cancel.
                        if (mLastTouchX != -1f) {
                            val dx = x - mLastTouchX
                            val dy = y - mLastTouchY

                            mTranX += dx
                            mTranY += dy

                            clampTranslation(mTranX, mTranY).also {
                                mTranX = it[0]
                                mTranY = it[1]
                            }
                        }
                    }

                    invalidate()
                    mLastTouchX = x
                    mLastTouchY = y
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                ev.actionIndex.also { pointerIndex ->
                    ev.getPointerId(pointerIndex)
                        .takeIf { it == mActivePointerId }
                        ?.run {
                            // When the active pointer lifts, tracking moves to the other of
                            // indices 0 and 1, and its position becomes the new reference, so the
                            // next move does not jump by the distance between the fingers.
                            val newPointerIndex = if (pointerIndex == 0) 1 else 0
                            ev.getX(newPointerIndex).also { newPointerX ->
                                mLastTouchX = newPointerX
                            }
                            ev.getY(newPointerIndex).also { newPointerY ->
                                mLastTouchY = newPointerY
                            }
                            ev.getPointerId(newPointerIndex).also { newPointerId ->
                                mActivePointerId = newPointerId
                            }
                        }
                }
            }
        }

        // RecyclerView still handles every event, so list scrolling keeps working; the event
        // counts as consumed if either detector or RecyclerView took it.
        val result = super.onTouchEvent(ev)
        consumed = result or consumed
        return consumed
    }

    private fun clampTranslation(tranX: Float, tranY: Float): FloatArray {
        // Above scale 1 each axis is pinned into [mMax, 0]. Example: with mMaxTranX -1000, a tranX
        // of -1200 becomes -1000 and 50 becomes 0.
        if (mScaleFactor <= 1f) {
            return floatArrayOf(tranX, tranY)
        }

        val x = if (tranX > 0f) {
            0f
        } else if (tranX < mMaxTranX) {
            mMaxTranX
        } else {
            tranX
        }

        val y = if (tranY > 0f) {
            0f
        } else if (tranY < mMaxTranY) {
            mMaxTranY
        } else {
            tranY
        }

        return floatArrayOf(x, y)
    }

    private fun animateZoom(startScale: Float, endScale: Float) {
        // Created once and reused; its listeners toggle scaling so that drag panning pauses while
        // the animation runs.
        if (mScaleAnimator == null) {
            mScaleAnimator = ValueAnimator().also { animator ->
                animator.interpolator = DecelerateInterpolator()

                animator.addUpdateListener(ZoomAnimatorUpdateListener(this))

                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        scaling = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        scaling = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        scaling = true
                    }
                })
            }
        }

        mScaleAnimator?.run {
            // A request made while an animation runs is dropped, not queued.
            if (isRunning)
                return

            // Bounds are computed for the target scale, so later drags clamp against the end
            // state.
            mMaxTranX = mViewWidth - mViewWidth * endScale
            mMaxTranY = mViewHeight - mViewHeight * endScale

            val startX = mTranX
            val startY = mTranY

            // The end translation is start - center * (endScale - startScale). Example: a pinch
            // ending at scale 0.8 with tranX 20 gives center 100 in onScaleEnd, so the end is 20 -
            // 100 * 0.2 = 0.
            val useScale = endScale - startScale

            val (endX, endY) = clampTranslation(
                startX - mScaleCenterX * useScale,
                startY - mScaleCenterY * useScale
            )

            // These property names must match the getAnimatedValue keys in
            // ZoomAnimatorUpdateListener.
            val scale = PropertyValuesHolder.ofFloat("scale", startScale, endScale)
            val x = PropertyValuesHolder.ofFloat("tranX", startX, endX)
            val y = PropertyValuesHolder.ofFloat("tranY", startY, endY)

            setValues(scale, x, y)

            duration = mScaleDuration.toLong()

            start()
        }
    }

    private class ZoomAnimatorUpdateListener(val view: ZoomableRecyclerView) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Each frame writes all three fields and invalidates, so dispatchDraw shows the
            // interpolated transform.
            view.mTranX = animation.getAnimatedValue("tranX") as Float
            view.mTranY = animation.getAnimatedValue("tranY") as Float
            view.mScaleFactor = animation.getAnimatedValue("scale") as Float
            view.invalidate()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val lastScale = mScaleFactor
            // Multiplies by the per-event factor and clamps to [mMinScaleFactor, mMaxScaleFactor];
            // with the defaults, 2.5 * 1.5 = 3.75 becomes 3.
            mScaleFactor *= detector.scaleFactor
            mScaleFactor = maxOf(mMinScaleFactor, minOf(mScaleFactor, mMaxScaleFactor))

            mMaxTranX = mViewWidth - mViewWidth * mScaleFactor
            mMaxTranY = mViewHeight - mViewHeight * mScaleFactor

            mScaleCenterX = detector.focusX
            mScaleCenterY = detector.focusY

            // Translation shifts by (lastScale - newScale) * focus. Example: from scale 1 and no
            // translation, zooming to 2 around focus 100 gives tranX -100, and content point 100
            // is drawn at -100 + 100 * 2 = 100, still under the fingers. Translation is not
            // clamped here.
            val newTranX = (lastScale - mScaleFactor) * mScaleCenterX
            val newTranY = (lastScale - mScaleFactor) * mScaleCenterY

            mTranX += newTranX
            mTranY += newTranY

            scaling = true
            invalidate()
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Returning true makes the detector go on delivering onScale for this gesture.
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // Only a pinch ending at or below the default snaps back, and a larger scale stays.
            // The center solves tran = -center * (scale - 1), the point that stays fixed while
            // scale returns to 1. When both tran and scale - 1 are zero the result is NaN and is
            // replaced by 0.
            if (mScaleFactor <= mDefaultScaleFactor) {
                mScaleCenterX = -mTranX / (mScaleFactor - 1)
                mScaleCenterY = -mTranY / (mScaleFactor - 1)
                mScaleCenterX = if (mScaleCenterX.isNaN()) 0f else mScaleCenterX
                mScaleCenterY = if (mScaleCenterY.isNaN()) 0f else mScaleCenterY
                animateZoom(mScaleFactor, mDefaultScaleFactor)
            }
            scaling = false
        }

    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val lastScale = mScaleFactor
            // Only an exact match with the default zooms in, so any other scale, including one
            // reached by pinching, zooms back out. When zooming out, the center -tran / (scale -
            // 1) brings translation to 0 at scale 1, while at exactly scale 1 the tap point is
            // used.
            val endScale = if (mScaleFactor == mDefaultScaleFactor) {
                // Default scale: zoom in to the maximum around the tapped point
                mScaleCenterX = e.x
                mScaleCenterY = e.y
                mMaxScaleFactor
            } else {
                // Zoomed in: return to the default scale
                mScaleCenterX = if (mScaleFactor == 1f) e.x else -mTranX / (mScaleFactor - 1)
                mScaleCenterY = if (mScaleFactor == 1f) e.y else -mTranY / (mScaleFactor - 1)
                mDefaultScaleFactor
            }
            animateZoom(lastScale, endScale)
            return super.onDoubleTap(e)
        }
    }
}
