package ru.obvirio.app.publication

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.publicationsection.presentation.PublicationSectionFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/** The sell tab shows the seller's unfinished drafts; a new publication; a draft opened and deleted. */
@RunWith(RobolectricTestRunner::class)
class SellStartTest : PublicationTestBase() {

    @Test
    fun draftsAreListedAndANewOneStartsWithItsSection() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        // anna's draft: a bag of the brand Ruta, in Сумки
        waitForTexts(publication, "Ruta")
        assertTrue(texts(publication).contains("Сумки"))

        tap(viewWithText(publication, "Новая публикация"))
        publication.waitForStep<PublicationSectionFragment>()
        waitForTexts(publication, "Женщинам", "Мужчинам", "Детям")
    }

    @Test
    fun aDraftOpensItsOverviewAndIsDeletedThere() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        val overview = publication.waitForStep<SolraRioFragment>()
        assertEquals(2L, publication.productId)

        tap(overview.binding.deleteButton)
        waitUntil { server.store().product(2) == null }
        // the deleted draft's publication closes
        waitUntil { publication.isFinishing }
    }
}
