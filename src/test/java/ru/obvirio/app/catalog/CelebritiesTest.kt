package ru.obvirio.app.catalog

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.celebrities.presentation.CelebritiesFragment
import ru.obvirio.app.main.presentation.MainActivity

/** All the celebrity accounts from the home page's row; the user follows one and unfollows another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CelebritiesTest : CatalogTest() {

    /** The follow button of the account's row. */
    private fun followButton(main: MainActivity, nickname: String): TextView =
        (onScreen(main, nickname).parent as android.view.View).findViewById(R.id.subscribe_button)

    @Test
    fun celebritiesFollowAndUnfollow() {
        val main = startApp("anna@example.com", "secret123")
        // the card of all of them ends the celebrities' row
        waitUntil { composeTexts(main).contains("Максим") }
        swipeList(main, "Максим", 3000f, 0f)
        waitUntil { composeTexts(main).contains("Ещё") }
        tapText(main, "Ещё")
        waitUntil { shown(main) is CelebritiesFragment && screenTexts(main).containsAll(listOf("vintage_store", "max_sells")) }
        waitUntil { followButton(main, "vintage_store").text.toString() == "Отписаться" }

        tap(followButton(main, "max_sells"))
        waitUntil { 3L in server.store().user(1).followings && followButton(main, "max_sells").text.toString() == "Отписаться" }
        tap(followButton(main, "vintage_store"))
        waitUntil { 2L !in server.store().user(1).followings && followButton(main, "vintage_store").text.toString() == "Подписаться" }
    }
}
