package ru.obvirio.app.streams

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.bargain.SocialTest
import ru.obvirio.app.main.presentation.MainActivity

/** The ways the app's own UI leads to the streams, on a screen tall enough for the profile's pages. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class StreamsTest : SocialTest() {

    /**
     * The catalog tab's "Трансляции" button: the streams buyers watch. The catalog menu is a lazy
     * list, laid out (as a frame would) and scrolled until the button is among its items.
     */
    protected fun openStreams(main: MainActivity) {
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Каталог"))
        waitUntil {
            layOut(main)
            composeTexts(main).contains("Трансляции").also { found ->
                if (!found && composeTexts(main).contains("Одежда")) nodes(main)
                    .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
            }
        }
        tapText(main, "Трансляции")
    }

    /**
     * Lays the Compose screens out as a frame would, as Compose's own test rule does: a lazy list
     * holds its items, and a list view inside a Compose screen its rows, only once laid out.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun layOut(main: MainActivity) {
        fun walk(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.window.decorView)
    }

    /** The Compose nodes of one screen's view (the screens below it stay in the window). */
    protected fun nodesUnder(view: View): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) {
            add(node)
            node.children.forEach(::walk)
        }
        fun roots(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i))
        }
        roots(view)
    }

    /** Waits for a list row that shows [text], laying the screen out between checks. */
    protected fun waitForRow(main: MainActivity, text: String) =
        waitUntil { layOut(main); composeTexts(main).contains(text) }

    /** The seller's own profile, its streams page. */
    protected fun openOwnStreams(main: MainActivity) {
        openAccountItem(main, "Мой профиль")
        waitUntil { texts(main).contains("СТРИМЫ") }
        tap(viewWithText(main, "СТРИМЫ"))
    }
}
