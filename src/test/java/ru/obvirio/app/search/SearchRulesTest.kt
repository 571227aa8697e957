/*
 * Checks the search rules against the stub server. A guest who taps follow is sent to sign in. The
 * pro switch narrows the popular sellers to pro ones and stays applied after a visit to user
 * search. A query with no match shows a nothing-found notice that goes away when the input is
 * cleared.
 */
package ru.obvirio.app.search

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment
import ru.obvirio.app.search.product.presentation.ProductSearchFragment
import ru.obvirio.app.search.user.presentation.UserSearchFragment

/** The rules the search rests on: who may follow, the pro filter of the popular people, an empty answer. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest : SearchTest() {

    @Test
    fun guestWhoFollowsIsAskedToSignIn() {
        // With null credentials the app starts signed out.
        val main = startApp(null)
        openSearch(main)
        tap(viewWithText(main, "Люди"))
        waitUntil { texts(main).contains("Максим Орлов") }
        assertFalse(texts(main).contains("История поиска")) // a guest has no history
        // rowOf finds the row holding the name; for a guest, the row's subscribe button starts
        // AuthActivity.
        tap(rowOf(main, "Максим Орлов").findViewById(R.id.subscribe))
        assertEquals(AuthActivity::class.java.name, nextStartedIntent()?.component?.className)
    }

    @Test
    fun proSwitchLeavesOnlyProSellers() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)
        tap(viewWithText(main, "Люди"))
        waitUntil { texts(main).contains("vintage_store PRO") }
        val popular = main.findViewById<View>(R.id.resultsList_067b)
        // Popular sellers are counted by how their label ends, PRO or продавец; there are three
        // before the switch.
        assertEquals(3, texts(popular).count { it.endsWith("PRO") || it.endsWith("продавец") })
        main.findViewById<View>(R.id.toggleSwitch).performClick()
        // After the switch, vintage_store is left as the single pro seller.
        waitUntil { texts(popular).filter { it.endsWith("PRO") || it.endsWith("продавец") } == listOf("vintage_store PRO") }
    }

    @Test
    fun proSwitchStaysAppliedAfterComingBack() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)
        tap(viewWithText(main, "Люди"))
        waitUntil { texts(main).contains("vintage_store PRO") }
        main.findViewById<View>(R.id.toggleSwitch).performClick()
        // Opening user search and coming back checks that the switch survives the menu screen
        // being shown again.
        main.findViewById<View>(R.id.searchInput).performClick()
        waitUntil { shown(main) is UserSearchFragment }
        main.onBackPressed()
        waitUntil { shown(main) is SearchMenuFragment && texts(main).contains("Максим Орлов") }
        // The list is looked up again, because coming back can rebuild the menu's views.
        val popular = main.findViewById<View>(R.id.resultsList_067b)
        assertEquals(listOf("vintage_store PRO"), texts(popular).filter { it.endsWith("PRO") || it.endsWith("продавец") })
    }

    @Test
    fun queryWithoutMatchesSaysNothingFound() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)
        main.findViewById<View>(R.id.searchInput).performClick()
        waitUntil { shown(main) is ProductSearchFragment }
        type(main, "зонт")
        waitUntil { texts(main).contains("Ничего не найдено") }
        // Clearing the input removes the nothing-found notice.
        type(main, "")
        waitUntil { !texts(main).contains("Ничего не найдено") }
    }
}
