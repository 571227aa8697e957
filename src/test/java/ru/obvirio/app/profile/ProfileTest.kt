/*
 * Opens another user's profile from the people search and checks its counts and nickname. It waits
 * for the listings to load as products 5, 4 and 3, then opens the filters, whose found line must
 * count those three products.
 */
package ru.obvirio.app.profile

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

/** A user's profile from the people search: the summary, the listings and their filters. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ProfileBase() {

    @Test
    fun profileShowsSummaryAndListingsAndOpensFilters() {
        val main = startApp("anna@example.com", "secret123")
        val profile = openProfileOf(main, "Ирина Смирнова")
        waitUntil { texts(main).contains("Подписчики: 1") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("vintage_store", "Подписки: 0")))
        // Compared as a list, so the order of the listings matters as well.
        waitUntil { profile.state.products.map { it.id } == listOf(5L, 4L, 3L) }

        // the filters count her listings
        tap(main.findViewById<View>(R.id.profileFilterBtn))
        waitUntil { main.supportFragmentManager.fragments.any { it is FilterMenuFragment } && texts(main).contains("Найдено 3 товара") }
    }
}
