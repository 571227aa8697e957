package ru.obvirio.app.stories.presentation.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * One bar per slide of a story. The bar of the current slide fills over the slide's duration;
 * when it is full the listener hears onNext, or onComplete after the last slide.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrevious()
        fun onComplete()
    }

    /** One slide's bar. */
    inner class Counter : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {
        private var duration = DEFAULT_DURATION
        private var animator: ValueAnimator? = null

        init {
            max = MAX
        }

        fun setDuration(duration: Long) {
            this.duration = duration
            animator?.let { running ->
                val fraction = running.animatedFraction
                running.removeAllListeners()
                running.cancel()
                start(fraction)
            }
        }

        fun start(from: Float = 0f) {
            animator?.removeAllListeners()
            animator?.cancel()
            animator = ValueAnimator.ofInt((from * MAX).toInt(), MAX).apply {
                duration = ((1f - from) * this@Counter.duration).toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { progress = it.animatedValue as Int }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animator = null
                        onCounterFinished()
                    }
                })
                start()
            }
        }

        fun pause() {
            animator?.pause()
        }

        fun resume() {
            animator?.resume()
        }

        /** Fills the bar at once, which finishes the slide. */
        fun finish() {
            animator?.end() ?: run {
                progress = MAX
            }
        }

        fun clear(full: Boolean) {
            animator?.removeAllListeners()
            animator?.cancel()
            animator = null
            progress = if (full) MAX else 0
        }
    }

    val counters = ArrayList<Counter?>()

    private var listener: StoriesListener? = null
    private var current = -1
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
            counters.add(counter)
            addView(counter, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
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
        if (current <= 0) return
        counters[current]?.clear(false)
        current--
        counters[current]?.clear(false)
        listener?.onPrevious()
        counters[current]?.start()
    }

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
        const val MAX = 1000
        const val DEFAULT_DURATION = 15000L
    }
}
