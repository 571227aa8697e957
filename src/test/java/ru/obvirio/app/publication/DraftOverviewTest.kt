package ru.obvirio.app.publication

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/** Job 3: the overview of a draft whose every step is filled sends it to moderation. */
@RunWith(RobolectricTestRunner::class)
class DraftOverviewTest : PublicationTestBase() {

    /** Anna's draft bag gets what its steps lack, saved as the steps save it (one more photo too). */
    private fun completeDraftBag() {
        val step = """{"productId":2,"attributeValueIds":[12,22],"conditionId":3,"price":10000,"model":"Mini",
            "pickupAddressEndpoint":{"firstName":"Анна","phone":"+79990000001","address":{"city":"Москва","address":"ул. Тверская, 1"}}}"""
        post("/api/v2/productpublication/publish", step.toRequestBody("application/json".toMediaType()))
        post(
            "/api/v2/productpublication/uploadProductImage",
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("productId", "2").addFormDataPart("imageOrder", "2")
                .addFormDataPart("image", "2.jpg", ByteArray(16) { 1 }.toRequestBody("image/jpeg".toMediaType()))
                .build()
        )
    }

    private fun post(path: String, body: RequestBody) {
        val request = Request.Builder().url(server.url() + path).post(body).build()
        AndroidApplication.applicationComponent().okHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
    }

    @Test
    fun aCompleteDraftIsSentToModeration() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        completeDraftBag()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        val overview = publication.waitForStep<SolraRioFragment>()
        // every step done: the publish button is on
        waitUntil { overview.state?.isGetStepsInfoSuccess == true && overview.binding.description.isEnabled }
        assertTrue(overview.state!!.stepsCompleted.all { it })

        tap(overview.binding.description)
        waitUntil { server.store().product(2).status == "MODERATION" }
        waitUntil { publication.isFinishing }
        assertEquals("Отправлено на модерацию", ShadowToast.getTextOfLatestToast())
    }
}
