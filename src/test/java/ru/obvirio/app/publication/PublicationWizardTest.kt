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

/**
 * Job 2: a new publication through its section, category and brand, then the steps of the draft,
 * each saved to the draft on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PublicationWizardTest : PublicationTestBase() {

    @Test
    fun aNewDraftOfTheCategoryAndBrand() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Новая публикация")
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
        tap(publication.findViewById(R.id.fragment_publication_brand_spb_next))

        publication.waitForStep<SolraRioFragment>()
        val created = server.store().productsOf(1).single { it.status == "DRAFT" && it.id != 2L }
        assertEquals(4L, created.categoryId)
        assertEquals(1L, created.brandId)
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
        waitUntil { input.text.toString() == "Натуральная кожа" }

        input.setText("Натуральная кожа, длинный ремень")
        waitUntil { step.state.description == "Натуральная кожа, длинный ремень" }
        tap(step.requireView().findViewById(R.id.saveButton))
        waitUntil { draft(2).get("description").asString == "Натуральная кожа, длинный ремень" }
        // the saved step closes back to the overview
        publication.waitForStep<SolraRioFragment>()
    }
}
