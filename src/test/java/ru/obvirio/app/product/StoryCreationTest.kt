/*
 * Takes a story slide from the camera to publication. A blank PNG answers the story camera's
 * gallery pick, and the editor loads stickers and filter previews. A product is tagged through the
 * tags screen, and the slide is published to the stub server. Along the way the editor's GPUImage
 * is swapped for a counting one, to show that previews render one at a time. The IO scheduler is
 * also held, to show that a publish failing while the tags screen is open raises no uncaught
 * error.
 */
package ru.obvirio.app.product

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.photoselector.presentation.StoryCameraActivity
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.storypublication.presentation.SelectTagsFragment
import ru.obvirio.app.storypublication.presentation.StoryFrameCreationFragment

/**
 * A story slide is made from a photo (picked in the gallery of the story camera), with the
 * server's stickers on offer and a product of the seller tagged, then published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class StoryCreationTest : ProductPartTest() {

    @Test
    fun makeTagAndPublishASlide() {
        startApp()
        // the photo filters draw with OpenGL ES 2
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Set on the shadowed ActivityManager before the camera is started, so the device reports
        // this GL ES version from the start.
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val photo = File(app.cacheDir, "photo.png")
        // A blank 90 by 160 PNG in the cache dir is the photo that the gallery pick returns.
        photo.outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // from her own product to her profile, whose camera makes a story slide
        tap(openProduct(1).binding.sellerName)
        waitUntil { (shownFragment() as? ProfileFragment)?.view != null }
        tap(shownFragment()!!.requireView().findViewById(R.id.toolbarCamera))
        val camera = follow(StoryCameraActivity::class.java)
        camera.binding.galleryButton.performClick()
        // The gallery was started for a result; answering it with RESULT_OK and the file's URI
        // hands the photo back to the camera.
        val pick = shadowOf(camera).nextStartedActivityForResult
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The editor is reached through the camera's nav host, whose primary navigation fragment
        // is the screen on top.
        waitUntil { camera.supportFragmentManager.findFragmentById(R.id.storyNavHost) is NavHostFragment }
        val host = camera.supportFragmentManager.findFragmentById(R.id.storyNavHost) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is StoryFrameCreationFragment }
        val editor = host.childFragmentManager.primaryNavigationFragment as StoryFrameCreationFragment
        waitUntil { editor.stickersAdapter!!.itemCount == 3 }

        // the filter previews asked for again while they are made: the one picture renders one filter at a time
        waitUntil { editor.previewsLoaded }
        val rendering = AtomicInteger()
        val mostAtOnce = AtomicInteger()
        editor.gpuImage = object : GPUImage(editor.requireContext()) {
            override fun getBitmapWithFilterApplied(): Bitmap {
                // accumulateAndGet with maxOf keeps the highest number of renders ever running at
                // the same time.
                mostAtOnce.accumulateAndGet(rendering.incrementAndGet(), ::maxOf)
                // The sleep holds each render open long enough for an overlapping one to be
                // counted.
                Thread.sleep(100)
                rendering.decrementAndGet()
                return Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888)
            }
        }
        // Emptying the previews lets the wait below tell when a fresh set of four is in.
        editor.filterMenuAdapter!!.previews = emptyList()
        editor.fillPreviewAdapter()
        // Asked for twice in a row, so a second round starts while the first still renders.
        editor.fillPreviewAdapter()
        waitUntil { editor.filterMenuAdapter!!.previews.size == 4 && rendering.get() == 0 }
        assertEquals(1, mostAtOnce.get())

        // a product is tagged: the seller's products are offered, the picked one comes back as a tag
        editor.binding.storyTagsButton.performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SelectTagsFragment }
        val tags = host.childFragmentManager.primaryNavigationFragment as SelectTagsFragment
        val list = tags.requireView().findViewById<RecyclerView>(R.id.selectTagsList)
        waitUntil { list.adapter?.itemCount == 1 }
        // The list is measured and laid out by hand so that its first view holder exists to be
        // clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is StoryFrameCreationFragment && editor.tagViews.size == 1 }
        // The tag points at product 1, the product the page was opened on.
        assertEquals(1L, editor.tagViews.single().mProductId)

        // a publish (held here) still out when the tags are opened again, that fails there (the product is gone meanwhile)
        val crashes = ArrayList<Throwable>()
        // Errors that no subscriber takes are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        val held = TestScheduler()
        // Work put on Schedulers.io() goes to the held TestScheduler and runs only at
        // triggerActions, so the publish is still pending when the tags screen opens.
        RxJavaPlugins.setIoSchedulerHandler { held }
        val product = server.store().products.remove(1L)
        editor.binding.storyPublishButton.performClick()
        editor.binding.storyTagsButton.performClick()
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SelectTagsFragment)?.view != null }
        // Runs the held publish now, with the product removed, so it fails while the tags screen
        // is shown.
        held.triggerActions()
        RxJavaPlugins.setIoSchedulerHandler(null)
        // Put back under the same key so that the later publish can tag it.
        server.store().products[1L] = product
        host.navController.popBackStack()
        // After the back navigation the editor's view is waited for again, and its one tag must
        // still be there.
        waitUntil { editor.view != null && editor.tagViews.size == 1 }
        RxJavaPlugins.reset()
        // Checked after reset, so the list holds only what the held publish raised.
        assertEquals(emptyList<Throwable>(), crashes)

        editor.binding.storyPublishButton.performClick()
        waitUntil { camera.isFinishing }
        val slides = JsonParser.parseString(serverGet("/api/v1/stories/slide/1/all?pageNumber=0&pageSize=30"))
            .asJsonObject["responseSlideDTOS"].asJsonArray.map { it.asJsonObject }
        // The newest slide is read as the last in the list, and its one tag must carry product 1.
        val published = slides.last()
        assertTrue(published["id"].asString != "slide-4")
        assertEquals(1L, published["tagDTOList"].asJsonArray.single().asJsonObject["productId"].asLong)
    }
}
