package ru.obvirio.app.publication

import android.app.Activity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity
import stubserver.PublicationEndpoints

/**
 * Starts the app from its launcher signed in as anna (the seed's seller of a draft bag) and opens
 * the sell tab, which starts the publication (PublicationActivity).
 */
abstract class PublicationTestBase : ServerTest() {

    protected fun openMain(): MainActivity {
        preferences(app).edit {
            putBoolean("WELCOME_DONE", true)
            putBoolean("FIRST_TIME_POPUP_SHOWN.PUBLICATION", true)
        }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return follow(MainActivity::class.java)
    }

    protected fun openSellTab(): PublicationActivity {
        val main = openMain()
        tap(viewWithText(main, "Продать"))
        return follow(PublicationActivity::class.java)
    }

    /** The step shown in the publication, once it has its view. */
    protected inline fun <reified T : Fragment> PublicationActivity.waitForStep(): T {
        var found: T? = null
        waitUntil {
            found = supportFragmentManager.findFragmentById(R.id.root_content) as? T
            found?.isResumed == true && found?.view != null
        }
        return found!!
    }

    /** The publication as the server holds it (what GET productpublication/product answers). */
    protected fun draft(productId: Long) = PublicationEndpoints.json(server.store(), server.store().product(productId))

    /** The ids of anna's products on the server. */
    protected fun annasProducts(): List<Long> = server.store().productsOf(1).map { it.id }

    /** Waits until the screen shows every one of [shown]; a timeout names what it shows instead. */
    protected fun waitForTexts(activity: Activity, vararg shown: String) {
        try {
            waitUntil { texts(activity).containsAll(shown.toList()) }
        } catch (e: IllegalStateException) {
            error("waited for ${shown.toList()}, the screen shows ${texts(activity)}")
        }
    }
}
