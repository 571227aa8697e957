package ru.obvirio.app.auth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
        mainController = followController(MainActivity::class.java)
        return mainController.get()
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

    /** The Compose semantics nodes of the activity's visible Compose views. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) {
            add(node)
            node.children.forEach(::walk)
        }
        fun roots(v: View) {
            if (!v.isShown) return
            // as Compose's own test rule does: the pending measure and layout first, so lazy lists hold their items
            if (v is ViewRootForTest) walk(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i))
        }
        roots(activity.window.decorView)
    }

    protected fun composeTexts(activity: Activity): List<String> =
        nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    /** Taps the Compose text [text]: the nearest clickable node that holds it gets the click. */
    protected fun tapText(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text
        } ?: error("no \"$text\" in ${composeTexts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun type(view: EditText, text: String) {
        view.setText(text)
    }
}
