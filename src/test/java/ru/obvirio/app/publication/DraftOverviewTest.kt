/*
 * Sends publication drafts to moderation through the SolraRioFragment step, held as overview. Each
 * draft is filled on the stub server through the endpoints the steps use, opened from its entry in
 * PublicationActivity, and sent by tapping the overview's description view once it is enabled. One
 * test first fills condition and price through their own step. Another sends while a third photo
 * is still uploading, then runs PhotoUploadingService by hand with the upload intent and the
 * intent it was handed, so MODERATION comes only after the photo.
 */
package ru.obvirio.app.publication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.R
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.eltebex.presentation.ElteBexFragment
import ru.obvirio.app.photoupload.presentation.PhotoUploadingService
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/** The overview of a draft whose every step is filled sends it to moderation (after the photos still uploading). */
@RunWith(RobolectricTestRunner::class)
class DraftOverviewTest : PublicationTestBase() {

    /** Anna's draft bag gets what its steps lack, saved as the steps save it (one more photo too). */
    private fun completeDraftBag() {
        // Product 2 gets its attributes, condition, price, model and pickup address in one step
        // body.
        val step = """{"productId":2,"attributeValueIds":[12,22],"conditionId":3,"price":10000,"model":"Mini",
            "pickupAddressEndpoint":{"firstName":"Анна","phone":"+79990000001","address":{"city":"Москва","address":"ул. Тверская, 1"}}}"""
        post("/api/v2/productpublication/publish", step.toRequestBody("application/json".toMediaType()))
        uploadPhoto(2, 2)
    }

    /**
     * A multipart upload of 16 bytes as the image, sent with its product id and its place among
     * the draft's photos.
     */
    private fun uploadPhoto(productId: Long, order: Int) = post(
        "/api/v2/productpublication/uploadProductImage",
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("productId", "$productId").addFormDataPart("imageOrder", "$order")
            .addFormDataPart("image", "$order.jpg", ByteArray(16) { 1 }.toRequestBody("image/jpeg".toMediaType()))
            .build()
    )

    /** A new draft of Marlo sneakers with every step but the condition and price (it has no price yet). */
    private fun newDraftWithoutPrice(): Long {
        post("/api/v2/productpublication/publish", """{"categoryId":110,"brandId":5}""".toRequestBody("application/json".toMediaType()))
        // The draft just created is taken to be the largest of anna's product ids.
        val id = annasProducts().max()
        val steps = """{"productId":$id,"attributeValueIds":[11],"sizeType":"EU","sizes":[{"id":42,"count":1}],"description":"Почти новые",
            "model":"Run","pickupAddressEndpoint":{"firstName":"Анна","phone":"+79990000001","address":{"city":"Москва","address":"ул. Тверская, 1"}}}"""
        post("/api/v2/productpublication/publish", steps.toRequestBody("application/json".toMediaType()))
        uploadPhoto(id, 1)
        uploadPhoto(id, 2)
        return id
    }

    private fun post(path: String, body: RequestBody) {
        val request = Request.Builder().url(server.url() + path).post(body).build()
        // The app's own OkHttp client sends the request; any answer that is not 2xx fails the test
        // with the path and status code, and use closes the response.
        AndroidApplication.applicationComponent().okHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
    }

    @Test
    fun aCompleteDraftIsSentToModeration() {
        val publication = openSellTab()
        // The draft is completed once this first step is shown, and the test then waits for its
        // entry, Ruta, to appear.
        publication.waitForStep<AlmeVikFragment>()
        completeDraftBag()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        val overview = publication.waitForStep<SolraRioFragment>()
        // every step done: the publish button is on
        waitUntil { overview.state?.isGetStepsInfoSuccess == true && overview.binding.description.isEnabled }
        assertTrue(overview.state!!.stepsCompleted.all { it })

        // The overview's description view is the one that sends the draft.
        tap(overview.binding.description)
        waitUntil { server.store().product(2).status == "MODERATION" }
        waitUntil { publication.isFinishing }
        assertEquals("Отправлено на модерацию", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewDraftGetsItsConditionAndPriceThenIsSentToModeration() {
        val main = openMain()
        // The draft is made through the API before the sell tab is opened, and that tab then waits
        // for it as Marlo.
        val id = newDraftWithoutPrice()
        tap(viewWithText(main, "Продать"))
        val publication = follow(PublicationActivity::class.java)
        waitForTexts(publication, "Marlo")
        tap(viewWithText(publication, "Marlo"))
        // Tapping the overview's counter view leads to the condition and price step.
        tap(publication.waitForStep<SolraRioFragment>().binding.counter)
        val step = publication.waitForStep<PublicationConditionFragment>()
        waitUntil { step.state.isGetConditionSuccess }
        tap(viewWithText(publication, "Отличное"))
        waitUntil { step.state.condition == 2 }
        val price = step.requireBinding().fragmentPublicationConditionNoEventSitePrice
        // The field is focused before typing, so that clearing the focus below counts as leaving
        // it.
        price.requestFocus()
        price.setText("6400")
        waitUntil { step.requireBinding().payoutText.let { it.isShown && it.text.startsWith("Вы получите 5") } }
        // leaving the field shows what the price comes to after the commission
        price.clearFocus()
        // 5120 is 6400 less a fifth, which is 1280.
        assertEquals("5120", step.requireBinding().buyerFee.text.toString())
        tap(step.requireBinding().saveButton)
        // Saving writes both values to the draft on the server.
        waitUntil { draft(id).get("conditionId")?.asInt == 2 && draft(id).get("price")?.asInt == 6400 }

        val overview = publication.waitForStep<SolraRioFragment>()
        waitUntil { overview.state?.isGetStepsInfoSuccess == true && overview.binding.description.isEnabled }
        tap(overview.binding.description)
        waitUntil { server.store().product(id).status == "MODERATION" }
    }

    @Test
    fun sentWhileAPhotoUploadsTheDraftGoesToModerationAfterTheUpload() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        completeDraftBag()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        tap(publication.waitForStep<SolraRioFragment>().binding.caption)

        // a third photo is picked; its upload starts in the service
        val photos = publication.waitForStep<ElteBexFragment>()
        // The view id_025e inside the third photo slot opens a menu dialog.
        tap(photos.requireView().findViewById<View>(R.id.photoPair3).findViewById(R.id.id_025e))
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The second entry (position 1) starts an activity for a result, which is answered below
        // with a JPEG file path.
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        val asked = shadowOf(publication).nextStartedActivityForResult
        val file = File.createTempFile("photo", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(publication).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("SELECTED_PHOTOS_KEY", file.path))
        // Robolectric only records started services, so the upload's intent is kept to run the
        // service by hand later.
        val upload = shadowOf(app).nextStartedService
        // progressButton leaves the photos step for the overview.
        tap(photos.requireView().findViewById(R.id.progressButton))

        // sent before the upload is done: the service is asked to publish it after the photo
        val overview = publication.waitForStep<SolraRioFragment>()
        waitUntil { overview.state?.isGetStepsInfoSuccess == true && overview.binding.description.isEnabled }
        tap(overview.binding.description)
        val handed = shadowOf(app).nextStartedService
        // The intent handed to the service carries NECESSARY_PHOTOS_KEY set to true, instead of
        // the draft being sent at once.
        assertTrue(handed.getBooleanExtra(PhotoUploadingService.NECESSARY_PHOTOS_KEY, false))
        waitUntil { publication.isFinishing }
        // The activity finishes, yet nothing has reached the server, since the service has not
        // run.
        assertEquals("DRAFT", server.store().product(2).status)

        // The service runs the upload first (start id 1) and then the handed publish (start id 2).
        Robolectric.buildService(PhotoUploadingService::class.java, upload).create().startCommand(0, 1)
            .withIntent(handed).startCommand(0, 2)
        waitUntil { server.store().product(2).status == "MODERATION" }
        // The draft now holds three images, the third from this upload.
        assertEquals(3, draft(2).getAsJsonArray("images").size())
        waitUntil { ShadowToast.getTextOfLatestToast() == "Отправлено на модерацию" }
    }
}
