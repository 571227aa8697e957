/*
 * Walks anna's publication through its steps and checks each save against the draft the stub
 * server holds, read back with draft(2). One test creates a new draft from section, category and
 * brand. The others open the seeded draft (product 2) from the sell tab and enter one step each:
 * description, information and condition with price, the minimum price, extra information and
 * seller, the model error across view recreation, and a defect with its photo. Server writes
 * happen asynchronously, so checks poll with waitUntil instead of asserting at once. A saved step
 * returns to SolraRioFragment, except defects, which return to the condition step.
 */
package ru.obvirio.app.publication

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import ru.obvirio.app.R
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandFragment
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionFragment
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoFragment
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationFragment
import ru.obvirio.app.publicationsection.presentation.PublicationSectionFragment
import ru.obvirio.app.publicationseller.presentation.PublicationSellerFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsFragment
import ru.obvirio.app.photoselector.presentation.PhotoSelectorActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import java.io.File
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A new publication through its section, category and brand, then the steps of the draft,
 * each saved to the draft on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PublicationWizardTest : PublicationTestBase() {

    @Test
    fun aNewDraftOfTheCategoryAndBrand() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Новая публикация")
        // Section, category and subcategory are tapped by their shown texts, and each is waited
        // for first, because each level appears only after the previous tap.
        tap(viewWithText(publication, "Новая публикация"))
        publication.waitForStep<PublicationSectionFragment>()
        waitForTexts(publication, "Женщинам")
        tap(viewWithText(publication, "Женщинам"))
        waitForTexts(publication, "Одежда")
        tap(viewWithText(publication, "Одежда"))
        waitForTexts(publication, "Платья")
        tap(viewWithText(publication, "Платья"))

        publication.waitForStep<PublicationBrandFragment>()
        waitForTexts(publication, "Nordwind")
        tap(viewWithText(publication, "Nordwind"))
        // The brand step's next button is looked up on the activity rather than on the step's
        // view.
        tap(publication.findViewById(R.id.fragment_publication_brand_spb_next))

        publication.waitForStep<SolraRioFragment>()
        // single() fails unless exactly one DRAFT other than the seeded product 2 exists, so the
        // brand step must have created exactly one new draft.
        val created = server.store().productsOf(1).single { it.status == "DRAFT" && it.id != 2L }
        // The test expects category 4 for Платья and brand 1 for Nordwind.
        assertEquals(4L, created.categoryId)
        assertEquals(1L, created.brandId)
        // The activity has switched to the new draft's id.
        assertEquals(created.id, publication.productId)
    }


    @Test
    fun theDescriptionStepIsSavedToTheDraft() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        tap(publication.waitForStep<SolraRioFragment>().binding.hint)
        val step = publication.waitForStep<PublicationDescriptionFragment>()
        val input = step.requireView().findViewById<EditText>(R.id.descriptionInput)
        // Waits until the field shows the draft's saved description before editing it.
        waitUntil { input.text.toString() == "Натуральная кожа" }

        input.setText("Натуральная кожа, длинный ремень")
        // Save is tapped only after the step's state holds the new text.
        waitUntil { step.state.description == "Натуральная кожа, длинный ремень" }
        tap(step.requireView().findViewById(R.id.saveButton))
        waitUntil { draft(2).get("description").asString == "Натуральная кожа, длинный ремень" }
        // the saved step closes back to the overview
        publication.waitForStep<SolraRioFragment>()
    }

    /** The overview of anna's draft bag, from the sell tab. */
    private fun openDraftOverview(): Pair<PublicationActivity, SolraRioFragment> {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        return publication to publication.waitForStep<SolraRioFragment>()
    }

    /** The condition step from the overview, with the draft's price (7000) in its field. */
    private fun openConditionStep(publication: PublicationActivity, overview: SolraRioFragment): PublicationConditionFragment {
        tap(overview.binding.counter)
        val condition = publication.waitForStep<PublicationConditionFragment>()
        waitUntil { condition.requireBinding().fragmentPublicationConditionNoEventSitePrice.text.toString() == "7000" }
        return condition
    }

    /**
     * Opens the extra information step from the SolraRioFragment's label and returns once its next
     * button is shown.
     */
    private fun openExtraInfoStep(publication: PublicationActivity, overview: SolraRioFragment): PublicationExtraInfoFragment {
        tap(overview.binding.label)
        val extra = publication.waitForStep<PublicationExtraInfoFragment>()
        waitUntil { extra.binding.nextButton.isShown }
        return extra
    }

    /** Picks [item] in the list dialog shown last. */
    private fun pickInDialog(item: String) {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the item by the text of the adapter's item; first() throws if no item matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // Clicks the row at that position, passing the position as the id too.
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    @Test
    fun theInformationAndTheConditionWithItsPriceAreSavedToTheDraft() {
        val (publication, overview) = openDraftOverview()

        // the information: the bag's colour
        tap(overview.binding.status)
        publication.waitForStep<PublicationInformationFragment>()
        waitForTexts(publication, "Цвет")
        tap(viewWithText(publication, "Цвет"))
        pickInDialog("Синий")
        // squareButton saves the picked colour; the server's draft should then list value 12,
        // which the test expects for Синий.
        tap(publication.findViewById(R.id.squareButton))
        waitUntil { draft(2).getAsJsonArray("attributeValueIds").any { it.asLong == 12L } }
        val back = publication.waitForStep<SolraRioFragment>()

        // the condition and the price, with what the seller gets after the commission
        val condition = openConditionStep(publication, back)
        val price = condition.requireBinding().fragmentPublicationConditionNoEventSitePrice
        tap(viewWithText(publication, "Хорошее"))
        // Хорошее maps to condition 3 in the step's state.
        waitUntil { condition.state.condition == 3 }
        price.setText("10000")
        // For 10000 only the leading 8 of the payout is checked, matching the 600 of 750 that the
        // calculator test expects.
        waitUntil { condition.requireBinding().payoutText.let { it.isShown && it.text.startsWith("Вы получите 8") } }
        tap(condition.requireBinding().saveButton)
        // Both the price and conditionId must have reached the server before the step is left.
        waitUntil { draft(2).get("price").asInt == 10000 && draft(2).get("conditionId").asInt == 3 }
        publication.waitForStep<SolraRioFragment>()
    }

    @Test
    fun aPriceBelowTheMinimumNamesTheCurrencyOfTheUsersCountry() {
        // anna, in the Russian environment, picked no country: the launcher keeps the one the server names
        val (publication, overview) = openDraftOverview()
        val condition = openConditionStep(publication, overview)
        // 300 is below the 500 minimum, so saving shows a toast instead.
        condition.requireBinding().fragmentPublicationConditionNoEventSitePrice.setText("300")
        tap(condition.requireBinding().saveButton)
        // The toast names the minimum, 500, followed by the rouble sign.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Минимальная цена 500 ₽" }
    }

    @Test
    fun theExtraInformationAndTheSellerAreSavedToTheDraft() {
        val (publication, overview) = openDraftOverview()

        // the extra information: the bag's model
        val extra = openExtraInfoStep(publication, overview)
        extra.binding.modelInput.setText("Mini")
        tap(extra.binding.nextButton)
        // model can be absent from the draft before the save, hence the null-safe read.
        waitUntil { draft(2).get("model")?.asString == "Mini" }
        val back = publication.waitForStep<SolraRioFragment>()

        // the seller: where the bag is handed over, the phone filled from the account
        tap(back.binding.footer)
        val seller = publication.waitForStep<PublicationSellerFragment>()
        val phone = seller.requireView().findViewById<EditText>(R.id.input3)
        // The phone is filled from anna's account, and the wait also makes sure the step has
        // loaded before the other fields are typed.
        waitUntil { phone.text.toString() == "+79990000001" }
        seller.requireView().findViewById<EditText>(R.id.input4).setText("Москва")
        seller.requireView().findViewById<EditText>(R.id.input5).setText("ул. Тверская, 1")
        tap(seller.requireView().findViewById(R.id.submitButton))
        // The pickup endpoint counts as saved once the server has given it an id.
        waitUntil { draft(2).getAsJsonObject("pickupAddressEndpoint")?.has("id") == true }
        val pickup = draft(2).getAsJsonObject("pickupAddressEndpoint")
        assertEquals("+79990000001", pickup.get("phone").asString)
        // The city comes back nested under address.
        assertEquals("Москва", pickup.getAsJsonObject("address").get("city").asString)
        publication.waitForStep<SolraRioFragment>()
    }

    @Test
    fun theModelErrorGoesWithTheStepsViewAndShowsOnItsNextView() {
        val (publication, overview) = openDraftOverview()
        val extra = openExtraInfoStep(publication, overview)
        val error = "Модель не может быть адресом почты"
        val steps = publication.supportFragmentManager
        // an e-mail typed as the model, rendered on the step's view made again: the error shows
        extra.binding.modelInput.setText("anna@example.com")
        // Detach followed by attach, each with commitNow, destroys and recreates the step's view
        // synchronously while the fragment instance is kept.
        steps.beginTransaction().detach(extra).commitNow()
        steps.beginTransaction().attach(extra).commitNow()
        waitUntil { error in texts(publication) }
        // the view gone, its error goes; the next view with the e-mail shows it again
        extra.binding.modelInput.setText("anna@example.com")
        steps.beginTransaction().detach(extra).commitNow()
        waitUntil { error !in texts(publication) }
        steps.beginTransaction().attach(extra).commitNow()
        // The recreated view shows the error again.
        waitUntil { error in texts(publication) }
    }

    @Test
    fun aDefectWithItsPhotoIsSavedToTheDraft() {
        val (publication, overview) = openDraftOverview()
        tap(overview.binding.counter)
        val condition = publication.waitForStep<PublicationConditionFragment>()
        // Waits until the step reports its condition loaded before opening the defects.
        waitUntil { condition.state.isGetConditionSuccess }
        tap(condition.requireBinding().defectsButton)
        val defects = publication.waitForStep<PublicationDefectsFragment>()
        val rows = defects.binding.rvPublicationDefects
        // At least two rows must be laid out before getChildAt(0) is used.
        waitUntil { rows.childCount >= 2 }

        // the first defect's photo, picked and cropped in the photo selector
        tap(rows.getChildAt(0).findViewById(R.id.containerLayout))
        val asked = shadowOf(publication).nextStartedActivityForResult
        assertEquals(PhotoSelectorActivity::class.java.name, asked.intent.component!!.className)
        val file = File.createTempFile("defect", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries the file's path and POSITION_KEY 1.
        shadowOf(publication).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("SELECTED_PHOTOS_KEY", file.path).putExtra("POSITION_KEY", 1))
        // The defect photo reaches the server on its own, before the defects are saved.
        waitUntil { draft(2).getAsJsonArray("defectImages").size() == 1 }

        // its comment, then the defects are saved with the draft
        val comment = rows.getChildAt(0).findViewById<EditText>(R.id.workCommentField)
        // The field is focused before typing, as when a user edits it.
        comment.requestFocus()
        comment.setText("Потёртость на ремне")
        // The test waits until the save button is selected before tapping it.
        waitUntil { defects.binding.saveButton.isSelected }
        tap(defects.binding.saveButton)
        // singleOrNull makes the check pass only with exactly one defect image that carries the
        // comment.
        waitUntil { draft(2).getAsJsonArray("defectImages").singleOrNull()?.asJsonObject?.get("comment")?.asString == "Потёртость на ремне" }
        // Saving defects returns to the condition step, not to SolraRioFragment.
        publication.waitForStep<PublicationConditionFragment>()
    }
}
