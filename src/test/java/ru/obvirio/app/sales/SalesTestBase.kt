package ru.obvirio.app.sales

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Starts the app signed in as anna, who sells as well as buys (the seed's sales 9501 to 9503),
 * and opens her sales from the account menu.
 */
abstract class SalesTestBase : ServerTest() {

    /** Starts the app from its launcher signed in as anna and opens the account tab. */
    protected fun openAccountTab(): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        mainController = followController(MainActivity::class.java)
        val main = mainController.get()
        tap(viewWithText(main, "Профиль"))
        return main
    }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        return found!!
    }

    /** Opens "Мои продажи" and picks one of its lists by its title. */
    protected fun openSales(list: String): MainActivity {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Мои продажи"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        val index = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == list }
        items.performItemClick(items.getChildAt(index) ?: items, index, index.toLong())
        return main
    }

    /** The shown views of the given id, in layout order. */
    protected fun shown(activity: Activity, id: Int): List<View> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id) add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    protected fun sales(): stubserver.SalesEndpoints.State = stubserver.SalesEndpoints.state(server.store())

    /** Waits until the screen shows every one of [shown]; a timeout names what it shows instead. */
    protected fun waitForTexts(activity: Activity, vararg shown: String) {
        try {
            waitUntil { texts(activity).containsAll(shown.toList()) }
        } catch (e: IllegalStateException) {
            error("waited for ${shown.toList()}, the screen shows ${texts(activity)}")
        }
    }

    // Compose parts of the screens, read and tapped through their semantics

    private fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) {
            add(node)
            node.children.forEach(::walk)
        }
        fun roots(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i))
        }
        roots(activity.window.decorView)
    }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }?.ifEmpty { null }

    protected fun composeTexts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.text() }

    /** Taps the Compose text: the tap goes to the nearest clickable node that holds it. */
    protected fun tapText(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { it.text() == text } ?: error("no \"$text\" in ${composeTexts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
