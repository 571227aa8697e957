/*
 * Mirrors the current pager page in a row of dot images: when a page is selected, the previous dot
 * turns inactive and the new one active. indicators must be assigned before the first page change,
 * and selectedIndex starts at 0.
 */
package ru.obvirio.app.product.presentation

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bogdwellers.pinchtozoom.view.ImageViewPager
import ru.obvirio.app.R

class CirclePagerIndicator() : ViewPager.OnPageChangeListener {
    lateinit var indicators: Array<ImageView>
    lateinit var pager: ImageViewPager
    var selectedIndex = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        indicators[selectedIndex].setImageResource(R.drawable.dot_inactive)
        selectedIndex = position
        indicators[selectedIndex].setImageResource(R.drawable.dot_active)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
