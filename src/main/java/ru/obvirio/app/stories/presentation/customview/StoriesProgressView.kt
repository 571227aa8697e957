/*
 * setStoriesCount builds one Counter per slide. startStories fills the earlier bars and starts
 * one. When a Counter's animation ends or finish() is called, it calls onCounterFinished, which
 * moves current on or reports completion. current is the one shared cursor; pause, resume and skip
 * act on the Counter at that index.
 */
package ru.obvirio.app.stories.presentation.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.obvirio.app.stories.utils.PausableScaleAnimation

/**
 * One bar per slide of a story. The bar of the current slide fills over the slide's duration;
 * when it is full the listener hears onNext, or onComplete after the last slide.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * onNext and onPrevious come after current has moved and before the new bar starts.
     */
    interface StoriesListener {
        fun onNext()
        fun onPrevious()
        fun onComplete()
    }

    /** One slide's bar: a light track with a white fill that grows over the slide's duration. */
    inner class Counter : FrameLayout(context) {
        private var duration = DEFAULT_DURATION
        private var running: PausableScaleAnimation? = null
        /**
         * pivotX 0 anchors scaling at the left edge, so the fill grows rightwards; scaleX 0 starts
         * it empty.
         */
        private val fill = View(context).apply {
            setBackgroundColor(Color.WHITE)
            pivotX = 0f
            scaleX = 0f
        }

        init {
            setBackgroundColor(0x66FFFFFF)
            addView(fill, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        fun setDuration(duration: Long) {
            this.duration = duration
            running?.duration = duration
        }

        fun start() {
            // clear(false) nulls running first, so an end callback from the replaced animation
            // fails the identity check below.
            clear(false)
            // The fill's own scale is set full while the animation draws the growth; once the
            // animation has ended or been cleared, the bar shows this full scale.
            fill.scaleX = 1f
            running = PausableScaleAnimation(0f, 1f, 1f, 1f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
                duration = this@Counter.duration
                interpolator = LinearInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationEnd(animation: Animation) {
                        // Only the animation still held in running may advance. finish, clear and
                        // a restart null or replace running first, so an end callback from any
                        // other animation does nothing and one slide cannot advance twice.
                        if (running === animation) {
                            running = null
                            onCounterFinished()
                        }
                    }
                })
            }
            fill.startAnimation(running)
        }

        fun pause() {
            running?.paused = true
        }

        fun resume() {
            running?.let {
                it.paused = false
                it.pauseOffset = 0
            }
        }

        /** Fills the bar at once, which finishes the slide. */
        fun finish() {
            // clear(true) runs first, so the cleared animation cannot also advance through its end
            // callback; this counter then advances exactly once.
            clear(true)
            onCounterFinished()
        }

        fun clear(full: Boolean) {
            running = null
            fill.clearAnimation()
            fill.scaleX = if (full) 1f else 0f
        }
    }

    val counters = ArrayList<Counter?>()

    private var listener: StoriesListener? = null
    /**
     * Stays -1 until startStories; pause, resume and skip use getOrNull, so until then they do
     * nothing. setStoriesCount leaves it unchanged until the next start.
     */
    private var current = -1
    /**
     * Given to each Counter that setStoriesCount creates, so a duration set before or after
     * building the bars holds for them.
     */
    private var storyDuration = DEFAULT_DURATION

    init {
        orientation = HORIZONTAL
    }

    /** count bars; position is the pager page the story stands on. */
    fun setStoriesCount(count: Int, position: Int) {
        removeAllViews()
        counters.clear()
        repeat(count) {
            val counter = Counter()
            counter.setDuration(storyDuration)
            counters.add(counter)
            // Equal-weight bars, 2 dp high with a 2 dp gap after each; at density 3 that is 6 px
            // each.
            addView(counter, LayoutParams(0, (2 * resources.displayMetrics.density).toInt(), 1f).apply { marginEnd = (2 * resources.displayMetrics.density).toInt() })
        }
        tag = position
    }

    fun setAllStoryDuration(duration: Long) {
        storyDuration = duration
        counters.forEach { it?.setDuration(duration) }
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun startStories() = startStories(0)

    fun startStories(from: Int) {
        if (counters.isEmpty()) return
        // An out-of-range start is clamped; bars before it are shown full and the rest empty.
        // Worked: five bars and from 7 give start 4, with bars 0 to 3 full.
        val start = from.coerceIn(0, counters.size - 1)
        counters.forEachIndexed { index, counter -> counter?.clear(index < start) }
        current = start
        counters[current]?.start()
    }

    fun pauseStory() = pause()

    fun pause() {
        counters.getOrNull(current)?.pause()
    }

    fun resume() {
        counters.getOrNull(current)?.resume()
    }

    /** Ends the current slide now. */
    fun skip() {
        counters.getOrNull(current)?.finish()
    }

    /** Goes back to the previous slide. */
    fun reverse() {
        // On the first slide, or before any start, nothing happens; otherwise the current and
        // previous bars are emptied and the previous one restarts.
        if (current <= 0) return
        counters[current]?.clear(false)
        current--
        counters[current]?.clear(false)
        listener?.onPrevious()
        counters[current]?.start()
    }

    /**
     * On the last bar only onComplete fires and current stays there; a skip then finishes that bar
     * again and repeats onComplete.
     */
    private fun onCounterFinished() {
        if (current < counters.size - 1) {
            current++
            listener?.onNext()
            counters[current]?.start()
        } else {
            listener?.onComplete()
        }
    }

    private companion object {
        /**
         * 15 000 ms, so each slide lasts 15 s by default.
         */
        const val DEFAULT_DURATION = 15000L
    }
}
