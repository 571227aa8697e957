/*
 * Keeps the activity's toolbar title in step with the pager. onPageSelected formats the zero-based
 * position as one-based against pageCount, so page 0 of 4 uses the arguments (1, 4). The other
 * callbacks do nothing.
 */
package ru.obvirio.app.productphotogallery.presentation

import androidx.viewpager.widget.ViewPager

class GalleryPageChangeListener(
    private val activity: GalleryActivity,
    private val pageCount: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.supportActionBar?.title =
            activity.pageTitleFormat.format(position.plus(1), pageCount)
    }

}
