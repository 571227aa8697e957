package ru.obvirio.app.product

import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentStoryDisplayBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.obvirio.app.publicprofile.presentation.ProfileAdapter
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.stories.presentation.StoriesPagerFragment
import ru.obvirio.app.stories.presentation.StoryDisplayFragment

/**
 * The seller's stories from the product page: watch them, like and take the like back, add
 * the product to the cart from a slide, delete one's own slide; slides watched from a profile are
 * marked viewed.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : ProductPartTest() {

    @Test
    fun watchLikeAndBuyFromSellersStories() {
        startApp()
        val page = openProduct(3)
        // the size is picked on the product page
        page.binding.sizeText.performClick()
        val sizes = ShadowDialog.getLatestDialog()
        sizes.findViewById<WheelPicker>(R.id.picker).setSelectedItemPosition(1, false)
        sizes.findViewById<View>(R.id.okButton_0192).performClick()

        waitUntil { page.binding.sellerStoriesBtn.isShown }
        page.binding.sellerStoriesBtn.performClick()
        val story = waitForStory()
        assertTrue(texts(story.root).contains("vintage_store"))

        // anna likes slide-1 already: the first tap takes the like back, the second gives it again
        story.avatarImage.performClick()
        waitUntil { !slide(2, "slide-1")["liked"].asBoolean }
        story.avatarImage.performClick()
        waitUntil { slide(2, "slide-1")["liked"].asBoolean }

        // the product the stories were opened from goes to the cart in the size picked
        assertEquals("Добавить в корзину", story.showAllProductsBtn.text.toString())
        story.showAllProductsBtn.performClick()
        waitUntil { server.store().user(1).cart.any { it.productId == 3L && it.sizeId == 3L } }
    }

    @Test
    fun deleteOwnSlide() {
        startApp()
        val page = openProduct(1)
        waitUntil { page.binding.sellerStoriesBtn.isShown }
        page.binding.sellerStoriesBtn.performClick()
        val story = waitForStory()
        assertEquals("Удалить слайд", story.deleteBtn.text.toString())
        story.deleteBtn.performClick()
        waitUntil { slides(1).isEmpty() }
    }

    @Test
    fun slidesWatchedFromAProfileAreMarkedViewed() {
        startApp()
        // max_sells's profile, from the seller of her sneakers: the stories tab
        tap(openProduct(6).binding.sellerName)
        waitUntil { (shownFragment() as? ProfileFragment)?.view != null }
        val profile = shownFragment()!!.requireView()
        profile.findViewById<TabLayout>(R.id.profileTabs).getTabAt(2)!!.select()
        val pages = profile.findViewById<ViewPager>(R.id.viewPager).adapter as ProfileAdapter
        waitUntil { pages.viewsByPosition[2]?.adapter?.itemCount == 1 }
        val list = pages.viewsByPosition[2]!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val story = waitForStory()
        assertTrue(!slide(3, "slide-2")["seen"].asBoolean)
        // the only slide: a tap forward ends the story, which is marked viewed
        story.topShadow.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        story.topShadow.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitUntil { slide(3, "slide-2")["seen"].asBoolean }
    }

    private fun waitForStory(): FragmentStoryDisplayBinding {
        var display: StoryDisplayFragment? = null
        waitUntil {
            val pager = main.supportFragmentManager.findFragmentByTag("StoriesPagerFragment") as? StoriesPagerFragment
            display = pager?.childFragmentManager?.fragments?.filterIsInstance<StoryDisplayFragment>()?.firstOrNull { it.isResumed }
            display?.view != null
        }
        return FragmentStoryDisplayBinding.bind(display!!.requireView())
    }

    private fun slides(userId: Long): List<JsonObject> =
        JsonParser.parseString(serverGet("/api/v1/stories/slide/$userId/all?pageNumber=0&pageSize=30"))
            .asJsonObject["responseSlideDTOS"].asJsonArray.map { it.asJsonObject }

    private fun slide(userId: Long, id: String) = slides(userId).single { it["id"].asString == id }
}
