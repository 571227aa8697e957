/*
 * Subclasses implement onPageSettled; the scroll and selection callbacks do nothing.
 */
package ru.obvirio.app.stories.presentation

import androidx.viewpager.widget.ViewPager

/**
 * Reports once a swipe between story users has come to rest.
 */
abstract class StoriesPageChangeListener : ViewPager.OnPageChangeListener {

    private var dragged = false

    abstract fun onPageSettled()

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) dragged = true
        // Only a drag sets the flag, so a setCurrentItem scroll, which settles without dragging,
        // never calls onPageSettled; one drag gives one call.
        if (state == ViewPager.SCROLL_STATE_IDLE && dragged) {
            dragged = false
            onPageSettled()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit
}
