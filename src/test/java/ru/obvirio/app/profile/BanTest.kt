/*
 * Each test adds a ban to user 1 on the stub server before the app starts, then signs in and opens
 * the user's own profile. It waits until the profile's state holds the ban before the tap that is
 * checked. The stories ban is tried on the toolbar camera, and the publish ban on the sell button
 * of an empty listings tab.
 */
package ru.obvirio.app.profile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import stubserver.Store

/**
 * A user whom the server bars from stories gets the ban screen instead of the camera; one
 * barred from publishing gets it from her empty listings' "Продать вещь".
 */
@RunWith(RobolectricTestRunner::class)
class BanTest : ProfileBase() {

    @Test
    fun storiesBanShowsTheBanScreen() {
        server.store().user(1).bans.add(Store.Ban().apply {
            banType = "STORIES_BAN"; title = "Истории недоступны"; description = "Жалобы на истории"
            // The ban ends a day after now (86,400,000 ms), so it is still in force while the test
            // runs.
            timeToEndBan = System.currentTimeMillis() + 86_400_000
        })
        val main = startApp("anna@example.com", "secret123")
        val profile = openOwnProfile(main, "anna_k")
        waitUntil { profile.state.bans.isNotEmpty() }
        tap(main.findViewById(R.id.toolbarCamera))
        waitUntil { main.supportFragmentManager.fragments.any { it is BanFragment } }
        waitUntil { texts(main).containsAll(listOf("Истории недоступны", "Жалобы на истории")) }
        // No activity may have been started, so the camera stayed closed.
        check(nextStartedIntent() == null) { "the camera opened" }
    }

    @Test
    fun publishBanShowsTheBanScreenFromTheSellButton() {
        // Removing all of user 1's products leaves the listings empty, which is the state in which
        // the sell button shows.
        server.store().products.values.removeIf { it.sellerId == 1L }
        server.store().user(1).bans.add(Store.Ban().apply {
            banType = "PUBLISH_BAN"; title = "Публикация недоступна"; description = "Жалобы на товары"
            timeToEndBan = System.currentTimeMillis() + 86_400_000
        })
        val main = startApp("anna@example.com", "secret123")
        val profile = openOwnProfile(main, "anna_k")
        waitUntil { profile.state.bans.isNotEmpty() && texts(main).containsAll(listOf("Пока нет товаров", "Продать вещь")) }
        tap(viewWithText(main, "Продать вещь"))
        waitUntil { texts(main).containsAll(listOf("Публикация недоступна", "Жалобы на товары")) }
    }
}
