package ru.obvirio.app.streams

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun openStreams(main: MainActivity) {
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Каталог"))
        waitUntil {
            fun layOut(v: View) {
                if (v is ViewRootForTest) v.measureAndLayoutForTest()
                if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
            }
            layOut(main.window.decorView)
            composeTexts(main).contains("Трансляции").also { found ->
                if (!found && composeTexts(main).contains("Одежда")) nodes(main)
                    .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
            }
        }
        tapText(main, "Трансляции")
    }

    /** The seller's own profile, its streams page. */
    protected fun openOwnStreams(main: MainActivity) {
        openAccountItem(main, "Мой профиль")
        waitUntil { texts(main).contains("СТРИМЫ") }
        tap(viewWithText(main, "СТРИМЫ"))
    }
}
