/*
 * Base for the bargain tests. startApp marks the welcome as done, signs the seeded account in
 * through the stub server, follows the launcher to MainActivity and keeps its controller so tests
 * can recreate it. The helpers work on Compose content without touch events. nodes gathers the
 * semantics trees of the activity and of every other window. tapText, typeInto and scrollToText
 * invoke the semantics actions found on those nodes. waitForText accepts a match in either Compose
 * texts or plain view texts.
 */
package ru.obvirio.app.bargain

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.WheelPicker
import org.robolectric.Robolectric
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Starts the app signed in as anna (the seed's buyer and seller) and works its screens, the Compose
 * ones through their semantics.
 */
abstract class SocialTest : ServerTest() {

    protected fun startApp(): MainActivity {
        // Preferences are written before the launcher is built, so they already apply on its first
        // run.
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The controller is kept in mainController so tests can recreate the activity later.
        mainController = followController(MainActivity::class.java)
        return mainController.get()
    }

    /**
     * A product tapped in a list (the list hands its id to the main screen), its size at [sizePosition]
     * (the first by default) picked on the size wheel, then the page's "offer your price".
     */
    protected fun offerOnProduct(main: MainActivity, productId: Long, sizePosition: Int = 0) {
        // The product page's bargain hints are marked as shown, so that the size picker, not a
        // hint, is the latest dialog read below.
        preferences(app).edit { putBoolean("FIRST_TIME_BARGAIN_HINTS_SHOWN.PRODUCT", true) }
        main.openProduct(productId, "catalog")
        waitUntil { texts(main).contains("Предложить свою цену") }
        tap(main.findViewById(R.id.sizeText))
        // The size wheel opens in a dialog. Its position is set without animation, then its OK
        // button confirms the size before the offer is tapped.
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<WheelPicker>(R.id.picker).setSelectedItemPosition(sizePosition, false)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton_0192).performClick()
        tap(viewWithText(main, "Предложить свою цену"))
    }

    /** The account tab, then its menu item [item]. */
    protected fun openAccountItem(main: MainActivity, item: String) {
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Профиль"))
        waitUntil { texts(main).contains(item) }
        tap(viewWithText(main, item))
    }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        // The last resumed fragment of type T that has a view is taken, so an older screen of the
        // same type further back is skipped. Reified T makes the type check possible at run time.
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        return found!!
    }

    /**
     * Collects Compose roots under a view. Hidden subtrees are skipped, so screens covered by
     * others add no texts.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    /** The Compose nodes of the activity and of its dialogs' windows. */
    protected fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) {
            add(node)
            node.children.forEach(::walk)
        }
        // Dialog and popup windows are not under the activity's decor view. The global window
        // manager's list of root views is therefore read through reflection and added, without the
        // decor view, which is already the first root.
        val roots = listOf(activity.window.decorView) +
            Class.forName("android.view.WindowManagerGlobal").let { c ->
                val g = c.getMethod("getInstance").invoke(null)
                (c.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<*>).filterIsInstance<View>()
            }.filter { it !== activity.window.decorView }
        // distinct drops a Compose root that is reached twice. The unmerged tree is walked so that
        // each text stays on its own node rather than being merged into its parent.
        roots.flatMap(::composeRoots).distinct().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Joins a node's Text parts, then its editable text, into one string. For example, a label
     * "Ваша цена" with value 4000 gives "Ваша цена4000". A node with neither gives null, so
     * mapNotNull drops it.
     */
    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList<String>())
            .plus(listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text))
            .joinToString("").ifEmpty { null }

    protected fun composeTexts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.text() }

    /**
     * Depth-first: the node's own text comes before those of its children, in child order.
     */
    protected fun composeTextsUnder(node: SemanticsNode): List<String> =
        listOfNotNull(node.text()) + node.children.flatMap { composeTextsUnder(it) }

    /** Taps the Compose text: the tap goes to the nearest clickable node that holds it. */
    protected fun tapText(activity: Activity, text: String, last: Boolean = false) {
        val matches = nodes(activity).filter { it.text() == text }
        // Matches follow the order of the roots, the activity first and then the other windows, so
        // last prefers a same-text button in a dialog. Without a match, the error lists every text
        // shown.
        val match = (if (last) matches.lastOrNull() else matches.firstOrNull()) ?: error("no \"$text\" in ${composeTexts(activity)}")
        var node: SemanticsNode? = match
        // Climbs parents until a node has an OnClick action, and that action is invoked directly.
        // If no ancestor is clickable, the check below fails.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds \"$text\"" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the first text field labelled [label] (or the first one with no label given). */
    protected fun typeInto(activity: Activity, label: String?, value: String) {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // A field matches if its own text equals the label, if a node down its first-child chain
        // does, or if a node with that label has the field as an ancestor. The last check walks
        // every node again for each field.
        val field = (if (label == null) fields.firstOrNull() else fields.firstOrNull { f ->
            f.text() == label || generateSequence(f) { it.children.firstOrNull() }.any { it.text() == label } ||
                nodes(activity).any { it.text() == label && generateSequence(it) { n -> n.parent }.any { p -> p.id == f.id } }
        }) ?: error("no field \"$label\" in ${composeTexts(activity)}")
        // SetText replaces the whole content of the field in one call.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Scrolls the screen's scrollable lists until a Compose node shows [text]. */
    protected fun scrollToText(activity: Activity, text: String) {
        // Up to 40 rounds: the texts are checked, then every node with ScrollBy is scrolled by 400
        // in y. After the last round the missing text raises an error that lists what is shown.
        repeat(40) {
            waitUntil { true }
            if (composeTexts(activity).contains(text)) return
            nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
        }
        error("no \"$text\" in ${composeTexts(activity)}")
    }

    protected fun waitForText(activity: Activity, text: String) =
        waitUntil { composeTexts(activity).any { it.contains(text) } || texts(activity).any { it.contains(text) } }
}
