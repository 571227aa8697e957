package ru.obvirio.app.search

import android.view.View
import android.widget.EditText
import androidx.core.content.edit
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment

/** The steps the search tests share: the app from its start, the search from the toolbar. */
abstract class SearchTest : ServerTest() {

    /** Starts the app (signed in with login, or as a guest when null) and waits for the main screen. */
    protected fun startApp(login: String?, password: String = ""): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        if (login != null) signIn(login, password)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = follow(MainActivity::class.java)
        waitUntil { runCatching { main.viewsDelegate.menuItemSearch }.isSuccess }
        return main
    }

    /** Taps the toolbar's search and waits for the search menu to show its data. */
    protected fun openSearch(main: MainActivity): SearchMenuFragment {
        shadowOf(main).clickMenuItem(R.id.menu_action_search)
        waitUntil { shown(main) is SearchMenuFragment && !main.findViewById<View>(R.id.progressBar_065e).isShown }
        return shown(main) as SearchMenuFragment
    }

    protected fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Types into the search field of the screen shown. */
    protected fun type(main: MainActivity, text: String) {
        main.findViewById<EditText>(R.id.searchInput).setText(text)
    }

    /** The row of a list (the direct child of its RecyclerView) that shows the text. */
    protected fun rowOf(main: MainActivity, text: String): View {
        var row: View = viewWithText(main, text)
        while ((row.parent as View).id != R.id.historyList) row = row.parent as View
        return row
    }

    /** A search service answer for the signed-in user, as the app's own HTTP client gets it. */
    protected fun get(path: String): JSONObject {
        val request = Request.Builder().url(server.url() + path).build()
        return AndroidApplication.applicationComponent().okHttpClient().newCall(request).execute().use {
            JSONObject(it.body!!.string())
        }
    }

    protected fun visible(main: MainActivity, id: Int) = main.findViewById<View>(id).isShown
}
