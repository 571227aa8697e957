package ru.obvirio.app.catalog

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.landingnew.presentation.landing_second.LandingNewSecondFragment
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.stories.presentation.StoriesPagerFragment
import ru.obvirio.app.stories.presentation.StoryDisplayFragment

/**
 * The home page shows the feed of the user's gender (banners, celebrities, products) and
 * the stories row; the user likes a product, follows a celebrity, switches the gender and opens a
 * banner and a product; a story of the row opens in the stories viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LandingTest : CatalogTest() {

    @Test
    fun homePageShowsTheFeedAndActsOnIt() {
        val main = startApp("anna@example.com", "secret123")
        waitUntil { composeTexts(main).contains("Платье миди") }
        val shown = composeTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Платья на лето", "Ирина", "Максим", "Кроссовки беговые", "Джинсы прямые"
        )))
        assertTrue(shown.toString(), shown.containsAll(listOf("Вы подписаны", "Подписаться")))

        // likes the running shoes (no likes yet) and follows max_sells
        tapText(main, "♡ 0")
        waitUntil { 4L in server.store().user(1).wishlist }
        tapText(main, "Подписаться")
        waitUntil { 3L in server.store().user(1).followings }

        // a banner opens its page, a product of it opens the product page
        tapBanner(main, "Платья на лето")
        waitUntil { shown(main) is LandingNewSecondFragment && composeTexts(main).contains("Платье миди") }
        tapText(main, "Платье миди")
        waitUntil { shown(main) is ProductFragment }

        // back home, the men's feed
        main.onBackPressed()
        main.onBackPressed()
        waitUntil { shown(main) is LandingNewFragment }
        tapText(main, "МУЖЧИНАМ")
        waitUntil { composeTexts(main).containsAll(listOf("Рубашка льняная", "Рубашки")) }
    }

    @Test
    fun storyOfTheRowOpensInTheStoriesViewer() {
        val main = startApp("anna@example.com", "secret123")
        waitUntil { composeTexts(main).contains("max_sells") }
        tapText(main, "max_sells")
        stepUntil {
            val pager = main.supportFragmentManager.findFragmentByTag("StoriesPagerFragment") as? StoriesPagerFragment
            pager?.childFragmentManager?.fragments?.filterIsInstance<StoryDisplayFragment>()
                ?.any { it.isResumed && texts(it.requireView()).contains("max_sells") } == true
        }
        // played through, the last story closes the viewer
        waitUntil { main.supportFragmentManager.findFragmentByTag("StoriesPagerFragment") == null }
    }

    @Test
    fun refusedLikeAfterComingBackHomeShowsOneMessage() {
        val main = startApp("anna@example.com", "secret123")
        waitUntil { composeTexts(main).contains("Платье миди") }
        // away to a product and back: the home page makes its view again
        tapText(main, "Кроссовки беговые")
        waitUntil { shown(main) is ProductFragment }
        main.onBackPressed()
        waitUntil { shown(main) is LandingNewFragment && composeTexts(main).contains("Платье миди") }

        // her own dress cannot go to her wishlist: the refusal shows one message
        val before = ShadowToast.shownToastCount()
        tapText(main, "♡ 1")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Что-то пошло не так" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount() - before)
    }

    @Test
    fun aProductOpensAfterTheScreenTurns() {
        startApp("anna@example.com", "secret123")
        val main = mainController.recreate().get()
        waitUntil { composeTexts(main).contains("Кроссовки беговые") }
        tapText(main, "Кроссовки беговые")
        waitUntil { shown(main) is ProductFragment }
    }
}
