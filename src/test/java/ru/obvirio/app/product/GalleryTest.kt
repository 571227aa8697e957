/*
 * Opens a product page and sends raw touch events to the first photo of its pager. It then builds
 * the gallery activity from the intent the tap started, since Robolectric records started intents
 * without launching them.
 */
package ru.obvirio.app.product

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.productphotogallery.presentation.GalleryActivity

/** A tap on a product's photo opens its photos full screen, one page each. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest : ProductPartTest() {

    @Test
    fun tapOnPhotoOpensGallery() {
        startApp()
        val page = openProduct(1)
        waitUntil { page.binding.photosPager.childCount > 0 }
        val photo = page.binding.photosPager.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A down and an up at the same point 50 ms apart make a tap, not a drag or a long press.
        photo.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Running the clock past the double-tap timeout lets any handling held back until no
        // second tap can follow run before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50L))

        val intent = nextStartedIntent()!!
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        assertEquals("1 из 2", gallery.supportActionBar!!.title.toString())
        assertEquals(2, gallery.findViewById<LinearLayout>(R.id.indicators).childCount)
        // Paging to the second photo is expected to update the title at once, since the title is
        // read right after.
        gallery.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals("2 из 2", gallery.supportActionBar!!.title.toString())
    }
}
