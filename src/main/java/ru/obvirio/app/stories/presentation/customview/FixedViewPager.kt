/*
 * Both touch entry points run ViewPager's own handling and turn an IllegalArgumentException into
 * false. The event then counts as not consumed in onTouchEvent and as not intercepted in
 * onInterceptTouchEvent, so children keep it. Other exceptions still propagate.
 */
package ru.obvirio.app.stories.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that ignores the pointer-index errors ViewPager throws on quick multi-touch.
 */
class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
