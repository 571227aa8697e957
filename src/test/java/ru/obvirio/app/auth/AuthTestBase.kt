package ru.obvirio.app.auth

import android.widget.EditText
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/** Starts the app from its launcher; the way to the sign-in screen is the account tab's "Войти". */
abstract class AuthTestBase : ServerTest() {

    protected fun startApp(): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return follow(MainActivity::class.java)
    }

    protected fun openSignIn(main: MainActivity): AuthActivity {
        tap(viewWithText(main, "Профиль"))
        waitUntil { texts(main).contains("Войти") }
        tap(viewWithText(main, "Войти"))
        return follow(AuthActivity::class.java)
    }

    /** Signs in, starts the app and opens the account tab's menu. */
    protected fun openAccountMenu(): MainActivity {
        signIn("anna@example.com", "secret123")
        val main = startApp()
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Профиль"))
        waitUntil { texts(main).contains("Параметры") }
        return main
    }

    /** The fragment shown under [tag] once its view is up. */
    protected inline fun <reified T : Fragment> shown(activity: FragmentActivity, tag: String): T {
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    protected fun type(view: EditText, text: String) {
        view.setText(text)
    }
}
