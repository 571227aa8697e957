package ru.obvirio.app.staticpages

import androidx.core.content.edit
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import ru.obvirio.app.ServerTest
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Starts the app from its launcher and opens the account tab, where the help pages, the documents
 * and the support chat are offered; signed in as anna (the seed's buyer) or as a guest.
 */
abstract class StaticPagesTest : ServerTest() {

    protected fun openAccountTab(signedIn: Boolean = true): Pair<MainActivity, Fragment> {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        if (signedIn) signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = follow(MainActivity::class.java)
        tap(viewWithText(main, "Профиль"))
        val menu: Fragment = if (signedIn) main.waitForScreen<AccountMenuFragment>() else main.waitForScreen<AccountMenuUnauthorizedFragment>()
        return main to menu
    }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        waitUntil { found = allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        return found!!
    }

    /** The fragments of the activity and, inside them, of their hosts (a NavHostFragment's screens). */
    protected fun MainActivity.allFragments(): List<Fragment> = buildList {
        fun walk(f: Fragment) {
            add(f)
            f.childFragmentManager.fragments.forEach(::walk)
        }
        supportFragmentManager.fragments.forEach(::walk)
    }
}
