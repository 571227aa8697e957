/*
 * Drives the account tab of the main screen under Robolectric and checks each action both on
 * screen and in the test server's store. Each test opens the tab, waits for the expected fragment,
 * taps views found by their visible text, and then waits for the outcome, since requests finish on
 * background threads. Activities the app asks to start are checked through their intents and are
 * not launched.
 */
package ru.obvirio.app.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuSettingsFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment
import ru.obvirio.app.accountmenu.presentation.FillAccountPagerFragment
import ru.obvirio.app.auth.presentation.AuthActivity

/** The account menu, its settings, help and the profile completion pager; the guest menu. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest : AccountTestBase() {

    @Test
    fun profileCountersGenderAndAvatar() {
        val main = openAccountTab()
        val menu = main.waitForScreen<AccountMenuFragment>()
        // the profile summary and the favourites counter (two products in anna's wishlist)
        waitUntil { main.findViewById<TextView>(R.id.textView5).text.toString() == "anna_k" }
        waitUntil { main.findViewById<View>(R.id.menuItem16).greyCount() == "2" }

        // a photo picked in the gallery becomes the avatar on the server
        val photo = File(app.cacheDir, "avatar.jpg")
        // The photo comes from a test resource and is copied into the cache so that the menu gets
        // a real file path.
        photo.writeBytes(javaClass.getResourceAsStream("/account/avatar.jpg")!!.readBytes())
        // Calls the gallery callback directly instead of going through a picker.
        menu.onPhotoSelected(main, photo.path)
        // Waits until the upload reaches the server.
        waitUntil { server.store().user(1).avatar != null }

        // the catalog sex is set in the settings
        tap(main.findViewById(R.id.imageView1))
        main.waitForScreen<AccountMenuSettingsFragment>()
        tap(viewWithText(main, "Мужской"))
        // The server keeps the sex as MALE after the "Мужской" choice, and the settings item then
        // shows a check mark.
        waitUntil { server.store().user(1).sex == "MALE" }
        waitUntil { main.findViewById<View>(R.id.firstItem_01a8).greyCount() == "✓" }
    }

    @Test
    fun settingsLogOutAndPayoutRequisites() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Настройки"))
        main.waitForScreen<AccountMenuSettingsFragment>()
        tap(viewWithText(main, "Реквизиты для выплат"))
        waitUntil { main.supportFragmentManager.findFragmentByTag("CounterpartNewFragment") != null }
        // Back closes the requisites screen so that the settings items can be tapped again.
        main.onBackPressed()

        tap(viewWithText(main, "Выйти"))
        main.waitForScreen<AccountMenuUnauthorizedFragment>()
        assertEquals(false, app.accountManager().isAuthorized())
        assertTrue(texts(main).contains("Войти"))
    }

    @Test
    fun helpPagesCallAndSocialLinks() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()

        tap(viewWithText(main, "Позвонить в поддержку"))
        // Read without waiting, so the tap must ask for the activity at once. Reading it also
        // takes it off Robolectric's queue, so the next read sees only the Telegram intent.
        val dial = nextStartedIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString().startsWith("tel:"))

        tap(viewWithText(main, "Telegram"))
        val telegram = nextStartedIntent()!!
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        assertEquals("https://t.me/example_shop", telegram.data.toString())

        tap(viewWithText(main, "Как это работает"))
        // Checked by simple class name among all current fragments.
        waitUntil { main.supportFragmentManager.fragments.any { it.javaClass.simpleName == "HowItWorksFragment" } }
    }

    @Test
    fun profileCompletionPagerOpensAtTheFirstMissingStep() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        // anna has a birthday but no avatar: the pager opens on the avatar step
        tap(viewWithText(main, "Заполнить профиль"))
        val pager = main.waitForScreen<FillAccountPagerFragment>()
        val viewPager = pager.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.fill_account_pager)
        waitUntil { viewPager.adapter != null }
        // Index 1 means the pager skipped page 0 because that step is already filled.
        assertEquals(1, viewPager.currentItem)
    }

    @Test
    fun guestMenuLeadsToLogInAndRegistration() {
        // Opened signed out, so the guest menu shows instead of the account menu.
        val main = openAccountTab(signedIn = false)
        main.waitForScreen<AccountMenuUnauthorizedFragment>()

        tap(viewWithText(main, "Войти"))
        val login = nextStartedIntent()
        assertNotNull(login)
        // Both guest buttons must open AuthActivity; which screen it shows is not checked.
        assertEquals(AuthActivity::class.java.name, login!!.component?.className)

        tap(viewWithText(main, "Зарегистрироваться"))
        val register = nextStartedIntent()
        assertEquals(AuthActivity::class.java.name, register!!.component?.className)
    }
}
