package ru.obvirio.app.address

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Starts the app signed in as anna (the seed's buyer, with two saved Russian addresses, the second
 * her cart's delivery address) and opens her address book from the account tab; reads and works the
 * address forms, Compose ones through their semantics.
 */
@Config(qualifiers = "h1600dp")
abstract class AddressTestBase : ServerTest() {

    /** The app in the Russian environment (anna's country), or in the international one (the UAE). */
    protected fun startApp(international: Boolean = false): MainActivity {
        preferences(app).edit {
            putBoolean("WELCOME_DONE", true)
            if (international) {
                val uae = Country(2, "Объединённые Арабские Эмираты", Currency(2, "Доллар США", "$", "USD", 840), null, false, "AE",
                    Environment.Global, null, "USD")
                putString("COUNTRY_OBJ", Gson().toJson(uae))
                putString("ENVIRONMENT_PREF", Environment.Global.name)
            }
        }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        mainController = followController(MainActivity::class.java)
        return mainController.get()
    }

    /** Account tab, then its "Адреса" item: the address book with its addresses loaded. */
    protected fun openAddressBook(main: MainActivity): AddressMenuFragment {
        tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), "Профиль"))
        main.waitForScreen<AccountMenuFragment>()
        // the menu's "Адреса" item; while the account tab shows no menu, what that item calls
        if (texts(main).contains("Адреса")) tap(viewWithText(main, "Адреса")) else main.onAddressClick()
        val menu = main.waitForScreen<AddressMenuFragment>()
        waitUntil { (menu.view?.findViewById<RecyclerView>(R.id.id_008c)?.adapter?.itemCount ?: 0) > 1 }
        return menu
    }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        return found!!
    }

    /** The address rows of the book: each row's texts (name, city or address, phone, links). */
    protected fun rows(menu: AddressMenuFragment): List<List<String>> {
        val list = menu.requireView().findViewById<RecyclerView>(R.id.id_008c)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { it.size > 1 }
    }

    /** The row that shows [text]. */
    protected fun row(menu: AddressMenuFragment, text: String): View {
        val list = menu.requireView().findViewById<RecyclerView>(R.id.id_008c)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } }
    }

    /** Whether the row is drawn as the chosen one (its mark is the blue dot). */
    protected fun isMarked(row: View): Boolean {
        val mark = row.findViewById<android.widget.ImageView>(R.id.check_image)
        return org.robolectric.Shadows.shadowOf(mark.drawable).createdFromResId == R.drawable.ic_chat_dot_blue
    }

    // Compose screens

    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList<String>())
            .plus(listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text))
            .joinToString("").ifEmpty { null }

    protected fun composeTexts(activity: Activity): List<String> = composeNodes(activity).mapNotNull { it.text() }

    /**
     * Taps the Compose text (the last one that shows it with [last], e.g. in a sheet over a form):
     * the tap goes to the nearest clickable node that holds it.
     */
    protected fun tapText(activity: Activity, text: String, last: Boolean = false) {
        val matches = composeNodes(activity).filter { it.text() == text }
        val match = (if (last) matches.lastOrNull() else matches.firstOrNull()) ?: error("no \"$text\" in ${composeTexts(activity)}")
        var node: SemanticsNode? = match
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable holds \"$text\"" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled [label], as the keyboard would. */
    protected fun typeInto(activity: Activity, label: String, value: String) {
        val field = composeNodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (node.text() == label || node.children.any { it.text() == label } ||
                    composeNodes(activity).any { it.text() == label && it.parent?.id == node.id })
        } ?: composeNodes(activity).filter { it.text() == label }.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        } ?: error("no field \"$label\" in ${composeTexts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Waits until the Compose screens show [text]; what they show tells why not. */
    protected fun waitForCompose(activity: Activity, text: String) {
        try {
            waitUntil { composeTexts(activity).contains(text) }
        } catch (e: IllegalStateException) {
            error("\"$text\" not in ${composeTexts(activity)}")
        }
    }
}
