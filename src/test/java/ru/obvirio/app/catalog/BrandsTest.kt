package ru.obvirio.app.catalog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The brands of a section for a signed-in user: the ones they follow on top, then the
 * popular ones and all by letter; the user follows one and unfollows another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class BrandsTest : CatalogTest() {

    /** The subscribe button of the brand's row in the letter list (or the followed list). */
    private fun subscribeButton(main: MainActivity, brand: String): TextView {
        val rows = buildList {
            fun walk(v: View) {
                if (!v.isShown) return
                if (v.id == R.id.brand_container) add(v)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(laidOut(main).window.decorView)
        }
        val row = rows.first { it.findViewById<TextView>(R.id.brand_name).text.toString() == brand }
        return row.findViewById(R.id.btn_subscribe)
    }

    /** Signed in as anna, the catalog tab's "Бренды": her brands and the popular ones. */
    private fun openBrands(): MainActivity {
        val main = startApp("anna@example.com", "secret123")
        openTab(main, "Каталог")
        waitUntil { composeTexts(main).contains("Бренды") }
        tapText(main, "Бренды")
        waitUntil { shown(main) is NewCatalogMenuFragment && screenTexts(main).contains("Мои бренды") }
        return main
    }

    @Test
    fun sectionBrandsFollowAndUnfollow() {
        val main = openBrands()
        val shown = screenTexts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Vesta", "Популярные бренды", "Nordwind", "Polar Line")))
        assertEquals("Вы подписаны", subscribeButton(main, "Vesta").text.toString())

        tap(subscribeButton(main, "Nordwind"))
        waitUntil { 1L in server.store().user(1).likedBrands && subscribeButton(main, "Nordwind").text.toString() == "Вы подписаны" }

        tap(subscribeButton(main, "Vesta"))
        waitUntil { 3L !in server.store().user(1).likedBrands && subscribeButton(main, "Vesta").text.toString() == "Подписаться" }
    }

    @Test
    fun anAccountWithNoSexSetSeesItsBrands() {
        server.store().user(1).sex = null
        val main = openBrands()
        assertTrue(screenTexts(main).toString(), screenTexts(main).containsAll(listOf("Vesta", "Nordwind")))
    }

    @Test
    fun theBrandSearchFiltersOnceAKeystroke() {
        val main = openBrands()
        tap(subscribeButton(main, "Nordwind"))
        waitUntil { subscribeButton(main, "Nordwind").text.toString() == "Вы подписаны" }

        val search = (shown(main) as NewCatalogMenuFragment).requireView().findViewById<android.widget.EditText>(R.id.searchEdit_079e)
        // the screen's own watcher, beside the ones the framework's text field keeps
        assertEquals(1, shadowOf(search).watchers.count { it.javaClass.name.startsWith("ru.obvirio.app") })
    }
}
