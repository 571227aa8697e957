/*
 * Signs in as anna, starts from the launcher and checks the bottom bar. The cart badge and an
 * unread count come from the stub server's seed, and each tab tap puts the expected fragment in
 * fragment_container. The test then adds a cart item straight into the store and pauses and
 * resumes the activity; the badge can reach 2 only if the counter is loaded again.
 */
package ru.obvirio.app.start

import android.view.View
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import stubserver.Store

/** The bottom tabs switch the screens; the badges show the account's counters from the server. */
@RunWith(RobolectricTestRunner::class)
class TabsTest : ServerTest() {

    @Test
    fun tabsSwitchScreensAndBadgesFollowTheServer() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val controller = followController(MainActivity::class.java)
        val main = controller.get()
        val bottomBar = main.findViewById<View>(R.id.bottom_menu)

        // anna has one item in the cart and two unread (a notification and a comment)
        waitUntil { main.viewsDelegate.cartBadge?.text?.toString() == "1" && texts(bottomBar).contains("2") }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is LandingNewFragment)

        tap(viewWithText(bottomBar, "Каталог"))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CatalogMenuLandingNewFragment }
        tap(viewWithText(bottomBar, "Профиль"))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is AccountMenuFragment }
        tap(viewWithText(bottomBar, "Корзина"))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewCartFragment }
        tap(viewWithText(bottomBar, "Главная"))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is LandingNewFragment }

        // a second item lands in the cart on the server: back on the screen, the badge shows it
        server.store().user(1).cart.add(Store.CartItem().apply { id = 502; productId = 5; sizeId = 3; count = 1 })
        // Pausing and resuming stands for leaving the screen and coming back; the next wait holds
        // only if the badge is refreshed after that.
        controller.pause().resume()
        waitUntil { main.viewsDelegate.cartBadge?.text?.toString() == "2" }
        assertEquals("2", main.viewsDelegate.cartBadge?.text?.toString())
    }
}
