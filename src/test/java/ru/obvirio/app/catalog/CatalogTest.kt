package ru.obvirio.app.catalog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The steps the catalog tests share: the app from its start, and reading and tapping the texts of
 * the Compose screens (home page, catalog tab) through their semantics, as the views' texts are
 * read for the others.
 */
abstract class CatalogTest : ServerTest() {

    /** Starts the app (signed in with login, or as a guest when null) and waits for the main screen. */
    protected fun startApp(login: String?, password: String = ""): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        if (login != null) signIn(login, password)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        mainController = followController(MainActivity::class.java)
        return mainController.get()
    }

    /**
     * Runs the main thread's work one task at a time until [condition] holds: for what shows only
     * between two tasks of the same moment, which waitUntil runs together.
     */
    protected fun stepUntil(condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            when {
                !looper.isIdle -> looper.runOneTask()
                looper.nextScheduledTaskTime.toMillis() > 0 -> looper.runToNextTask()
                else -> Thread.sleep(5)
            }
        }
    }

    /** Taps the tab of the bottom bar that shows [title]. */
    protected fun openTab(main: MainActivity, title: String) = tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), title))

    /** The screen shown in the main screen's container, over it or not. */
    protected fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.container)
            ?: main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Lays the window out as a frame would (the lists make their rows then), as the views are read
     * between frames here.
     */
    protected fun laidOut(activity: Activity): Activity {
        val d = activity.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(d.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.height, View.MeasureSpec.EXACTLY))
        d.layout(d.left, d.top, d.right, d.bottom)
        return activity
    }

    /** The texts the screen shows, laid out. */
    protected fun screenTexts(activity: Activity): List<String> = texts(laidOut(activity))

    /** The visible view that shows [text], laid out. */
    protected fun onScreen(activity: Activity, text: String): android.widget.TextView = viewWithText(laidOut(activity), text)

    /** The visible view under [root] that shows [text], laid out. */
    override fun viewWithTextIn(root: View, text: String): android.widget.TextView {
        (root.context as? Activity)?.let(::laidOut)
        return super.viewWithTextIn(root, text)
    }


    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** The texts the Compose screens show, in order. */
    protected fun composeTexts(activity: Activity): List<String> = composeNodes(activity).mapNotNull { it.text() }

    /**
     * Taps the banner whose title is [title] as a finger would: the title sits on a card over the
     * lower edge of the banner's image, so the tap lands just above the card, on the image.
     */
    protected fun tapBanner(activity: Activity, title: String) {
        val all = composeNodes(activity)
        val card = all.first { it.text() == title && !it.boundsInWindow.isEmpty }.boundsInWindow
        val x = card.center.x
        val y = card.top - 40f
        val target = all.filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(androidx.compose.ui.geometry.Offset(x, y))
        }.minByOrNull { it.boundsInWindow.width * it.boundsInWindow.height }
        checkNotNull(target) { "no banner under \"$title\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the Compose text: the tap goes to the nearest clickable node that holds it. */
    protected fun tapText(activity: Activity, text: String, index: Int = 0) {
        val matches = composeNodes(activity).filter { it.text() == text }
        check(matches.size > index) { "no \"$text\" (#$index) in ${composeTexts(activity)}" }
        var node: SemanticsNode? = matches[index]
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds \"$text\"" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Swipes the Compose list that holds [text] on by [dx], [dy] pixels, as a finger would. */
    protected fun swipeList(activity: Activity, text: String, dx: Float, dy: Float) {
        var node: SemanticsNode? = composeNodes(activity).firstOrNull { it.text() == text }
        checkNotNull(node) { "no \"$text\" in ${composeTexts(activity)}" }
        while (node != null && node.config.getOrNull(SemanticsActions.ScrollBy) == null) node = node.parent
        checkNotNull(node) { "no list holds \"$text\"" }.config[SemanticsActions.ScrollBy].action!!.invoke(dx, dy)
    }
}
