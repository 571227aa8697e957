/*
 * Runs one signed-in session through the people search. The shared SearchTest helpers start the
 * app as anna and open the search menu; then the people tab is picked and a name is typed. The
 * opened profile is checked against the server's user history. The test then backs out to the menu
 * and taps the follow buttons in its rows, checking the stub server's store after each tap. Each
 * step waits for the screen that the step before it opens, so their order matters.
 */
package ru.obvirio.app.search

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.search.user.presentation.UserSearchFragment

/** People found by name, the pick saved for the profile; following and unfollowing one. */
@RunWith(RobolectricTestRunner::class)
class UserSearchTest : SearchTest() {

    @Test
    fun peopleAreFoundPickedFollowedAndUnfollowed() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)
        tap(viewWithText(main, "Люди"))
        main.findViewById<android.view.View>(R.id.searchInput).performClick()
        waitUntil { shown(main) is UserSearchFragment }

        type(main, "vint")
        waitUntil { texts(main).contains("vintage_store PRO") }
        // The filter keeps only rows ending in a seller mark, so the check says that "vint"
        // matched exactly one seller and no other.
        assertEquals(listOf("vintage_store PRO"), texts(main).filter { it.endsWith("PRO") || it.endsWith("продавец") })
        tap(viewWithText(main, "vintage_store PRO"))
        waitUntil { shown(main) is ProfileFragment && texts(main).contains("vintage_store") }
        // The history answer's first value holds id 2, the user just opened, so the pick was
        // saved.
        assertEquals(2L, get("/history/users").getJSONArray("values").getJSONObject(0).getLong("id"))

        // back in the people tab: anna follows vintage_store (Ирина Смирнова), not max_sells (Максим Орлов)
        main.onBackPressed()
        waitUntil { shown(main) is UserSearchFragment }
        main.onBackPressed()
        waitUntil { shown(main) !is UserSearchFragment && texts(main).contains("Максим Орлов") }
        // the menu comes back with its last state, and no second load puts the products tab's rows back
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertTrue(texts(main).contains("Максим Орлов"))
        tap(rowOf(main, "Максим Орлов").findViewById(R.id.subscribe))
        // The waits poll the stub server's store for user 1 rather than the screen.
        waitUntil { server.store().user(1).followings.contains(3L) }
        assertEquals("Отписаться", rowOf(main, "Максим Орлов").findViewById<android.widget.Button>(R.id.subscribe).text.toString())
        tap(rowOf(main, "Ирина Смирнова").findViewById(R.id.subscribe))
        waitUntil { !server.store().user(1).followings.contains(2L) }
        assertTrue(server.store().user(1).followings.contains(3L))
        assertFalse(server.store().user(1).followings.contains(2L))
    }
}
