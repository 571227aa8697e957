package ru.obvirio.app.account

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Starts the app from its launcher and opens the account tab, signed in as anna (the seed's buyer)
 * or as a guest.
 */
abstract class AccountTestBase : ServerTest() {

    protected fun openAccountTab(signedIn: Boolean = true): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        if (signedIn) signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = follow(MainActivity::class.java)
        tap(viewWithText(main, "Профиль"))
        return main
    }

    /** From the account tab: Мои покупки, then the order № 9001 in it. */
    protected fun openOrder9001(): MainActivity {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Мои покупки"))
        main.waitForScreen<AccountOrdersFragment>()
        waitUntil { texts(main).contains("Заказ № 9001") }
        tap(viewWithText(main, "Заказ № 9001"))
        return main
    }

    /** The screens shown, topmost last. */
    protected fun MainActivity.screens(): List<Fragment> = supportFragmentManager.fragments.filter { it.isVisible }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        return found!!
    }

    /** The text a menu item shows as its grey counter. */
    protected fun View.greyCount(): String = findViewById<TextView>(R.id.account_menu_item_grey_count).let {
        if (it.visibility == View.VISIBLE) it.text.toString() else ""
    }
}
