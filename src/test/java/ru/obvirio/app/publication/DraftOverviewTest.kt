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
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/** Job 3: the overview of a draft whose every step is filled sends it to moderation. */
@RunWith(RobolectricTestRunner::class)
class DraftOverviewTest : PublicationTestBase() {

    /** Anna's draft bag gets what its steps lack, saved as the steps save it (one more photo too). */
    private fun completeDraftBag() {
        val step = """{"productId":2,"attributeValueIds":[12,22],"conditionId":3,"price":10000,"model":"Mini",
            "pickupAddressEndpoint":{"firstName":"Анна","phone":"+79990000001","address":{"city":"Москва","address":"ул. Тверская, 1"}}}"""
        post("/api/v2/productpublication/publish", step.toRequestBody("application/json".toMediaType()))
        uploadPhoto(2, 2)
    }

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

    @Test
    fun aNewDraftGetsItsConditionAndPriceThenIsSentToModeration() {
        val main = openMain()
        val id = newDraftWithoutPrice()
        tap(viewWithText(main, "Продать"))
        val publication = follow(PublicationActivity::class.java)
        waitForTexts(publication, "Marlo")
        tap(viewWithText(publication, "Marlo"))
        tap(publication.waitForStep<SolraRioFragment>().binding.counter)
        val step = publication.waitForStep<PublicationConditionFragment>()
        waitUntil { step.state.isGetConditionSuccess }
        tap(viewWithText(publication, "Отличное"))
        waitUntil { step.state.condition == 2 }
        val price = step.requireBinding().fragmentPublicationConditionNoEventSitePrice
        price.requestFocus()
        price.setText("6400")
        waitUntil { step.requireBinding().payoutText.let { it.isShown && it.text.startsWith("Вы получите 5") } }
        // leaving the field shows what the price comes to after the commission
        price.clearFocus()
        assertEquals("5120", step.requireBinding().buyerFee.text.toString())
        tap(step.requireBinding().saveButton)
        waitUntil { draft(id).get("conditionId")?.asInt == 2 && draft(id).get("price")?.asInt == 6400 }

        val overview = publication.waitForStep<SolraRioFragment>()
        waitUntil { overview.state?.isGetStepsInfoSuccess == true && overview.binding.description.isEnabled }
        tap(overview.binding.description)
        waitUntil { server.store().product(id).status == "MODERATION" }
    }
}
