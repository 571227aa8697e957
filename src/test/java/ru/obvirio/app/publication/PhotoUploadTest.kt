/*
 * Follows a photo from an empty place of anna's draft (product 2) through the photo selector to
 * the upload service and the server. The test taps a place on the ElteBexFragment step and picks
 * from the dialog that opens. It then answers the selector with a real JPEG file. The publication
 * starts PhotoUploadingService, and the test builds that service itself from the started intent,
 * since under Robolectric a started service is only recorded, not run. Finally it waits until the
 * server's draft has an image at the position the intent names and the service has stopped itself.
 */
package ru.obvirio.app.publication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.eltebex.presentation.ElteBexFragment
import ru.obvirio.app.photoselector.presentation.PhotoSelectorActivity
import ru.obvirio.app.photoupload.presentation.PhotoUploadingService
import ru.obvirio.app.solrario.presentation.SolraRioFragment
import java.io.File

/** A photo picked for an empty place of the draft is uploaded in the background with a notification. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest : PublicationTestBase() {

    @Test
    fun aPickedPhotoIsUploadedInTheBackground() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        tap(publication.waitForStep<SolraRioFragment>().binding.caption)
        val photos = publication.waitForStep<ElteBexFragment>()

        // the bag has its first photo; an empty place asks for one
        val places = mutableListOf<View>()
        fun walk(v: View) {
            // Collects, in view tree order, every shown view with this id; hidden ones are left
            // out, so indexes match what is on screen.
            if (v.id == R.id.id_025e && v.isShown) places += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(photos.requireView())
        // Index 1 is the second shown place, the first one after the photo the draft already has.
        tap(places[1])
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks the menu's second item, position 1, which the next lines expect to start the
        // photo selector for a result.
        menu.performItemClick(menu.getChildAt(1), 1, 1)

        // the photo selector answers with the cropped photo's file
        val asked = shadowOf(publication).nextStartedActivityForResult
        assertEquals(PhotoSelectorActivity::class.java.name, asked.intent.component!!.className)
        val file = File.createTempFile("photo", ".jpg")
        // A 40x30 bitmap compressed as JPEG at quality 90 gives the upload a real, decodable image
        // file.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers RESULT_OK to the publication for the intent it started, with the file's path
        // under SELECTED_PHOTOS_KEY.
        shadowOf(publication).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("SELECTED_PHOTOS_KEY", file.path))

        // the upload runs in the service the publication started
        val started = shadowOf(app).nextStartedService
        assertEquals(PhotoUploadingService::class.java.name, started.component!!.className)
        // create() followed by startCommand with flags 0 and start id 1 runs the service on the
        // same intent the publication sent.
        val service = Robolectric.buildService(PhotoUploadingService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // POSITION_KEY carries the photo's place, read as 0 if absent.
        val place = started.getIntExtra(PhotoUploadingService.POSITION_KEY, 0)
        waitUntil { draft(2).getAsJsonArray("images").any { it.asJsonObject.get("order").asInt == place } }
        // Two images: the photo the draft already had plus the uploaded one.
        assertEquals(2, draft(2).getAsJsonArray("images").size())
        // with nothing left to upload the service ends
        waitUntil { shadowOf(service).isStoppedBySelf }
    }
}
