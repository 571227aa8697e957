/*
 * Covers the start of a publication from the sell tab. It checks the AlmeVikFragment list of
 * anna's drafts, the way into a new publication's sections, and opening and deleting a draft. It
 * also checks rebinding a recycled card and a visitor who has not signed in. Each test starts the
 * app through the launcher and follows the activities it starts. All tests but the last sign in as
 * anna through openSellTab; the guest test sets the same preferences by hand and never signs in.
 */
package ru.obvirio.app.publication

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.almevik.presentation.PublicationCardAdapter
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity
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
        // The draft's category is shown as well as its brand.
        assertTrue(texts(publication).contains("Сумки"))

        tap(viewWithText(publication, "Новая публикация"))
        publication.waitForStep<PublicationSectionFragment>()
        // waitForTexts requires all three sections at once.
        waitForTexts(publication, "Женщинам", "Мужчинам", "Детям")
    }

    @Test
    fun aDraftOpensItsOverviewAndIsDeletedThere() {
        val publication = openSellTab()
        publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        val overview = publication.waitForStep<SolraRioFragment>()
        // The seeded draft is product 2.
        assertEquals(2L, publication.productId)

        tap(overview.binding.deleteButton)
        // The draft is gone from the server's store.
        waitUntil { server.store().product(2) == null }
        // the deleted draft's publication closes
        waitUntil { publication.isFinishing }
    }

    @Test
    fun aDraftWithoutAPhotoShowsNoPhotoOfAnotherDraft() {
        val publication = openSellTab()
        val drafts = publication.waitForStep<AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        val list = drafts.requireView().findViewById<RecyclerView>(R.id.recyclerView_0389)
        // Position 0 holds the Ruta draft bound when the list loaded.
        val holder = list.findViewHolderForAdapterPosition(0) as PublicationCardAdapter.PublicationCardHolder
        // the holder shows the photo of the draft it was bound to before
        val photo = ColorDrawable(Color.RED)
        // The red drawable marks what the holder showed for its earlier draft.
        holder.image.setImageDrawable(photo)
        val adapter = list.adapter as PublicationCardAdapter
        // A card for another draft, id 7 of Marlo, replaces the list, and the same holder is
        // rebound by hand, as a recycled holder would be.
        adapter.cards = listOf(PublicationCard(7, "", "Marlo", "Платья", 3, false, false))
        adapter.onBindViewHolder(holder, 0)
        // Binding must replace the drawable, so the red one may not remain.
        assertNotSame(photo, holder.image.drawable)
    }

    @Test
    fun aGuestIsAskedToSignInOnce() {
        // These are the same preferences openMain sets, but without signIn.
        preferences(app).edit {
            putBoolean("WELCOME_DONE", true)
            putBoolean("FIRST_TIME_POPUP_SHOWN.PUBLICATION", true)
        }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = follow(MainActivity::class.java)
        tap(viewWithText(main, "Продать"))
        val publication = follow(PublicationActivity::class.java)
        publication.waitForStep<AlmeVikFragment>()
        var asked: Intent? = null
        // nextStartedIntent is polled and its value kept, so the first intent started is the one
        // checked.
        waitUntil { nextStartedIntent()?.also { asked = it } != null }
        assertEquals(AuthActivity::class.java.name, asked!!.component?.className)
        // the loads that follow, still unauthorized, ask no more
        val end = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > end }
        assertNull(nextStartedIntent())
    }
}
