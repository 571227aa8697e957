/*
 * Types into the product search, checks the suggestions from the stub server, and picks one. It
 * then checks the search history stored on the server and the catalog the pick opens.
 */
package ru.obvirio.app.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.search.product.presentation.ProductSearchFragment

/** Suggestions while typing; the picked one is saved to the history and its catalog opens. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest : SearchTest() {

    @Test
    fun typedQuerySuggestsAndPickOpensCatalogAndIsSaved() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)
        main.findViewById<android.view.View>(R.id.searchInput).performClick()
        // Tapping the search input moves from the search menu to the product search screen.
        waitUntil { shown(main) is ProductSearchFragment }

        type(main, "джин")
        waitUntil { texts(main).contains("Джинсы Nordwind 1") }
        // Both a branded and a plain suggestion match the typed query.
        assertTrue(texts(main).contains("Джинсы 1"))

        type(main, "кросс")
        waitUntil { texts(main).contains("Кроссовки Polar Line 1") }
        tap(viewWithText(main, "Кроссовки Polar Line 1"))

        waitUntil { shown(main) is CatalogFragment }
        // The picked query is saved first in the history with its base category, and the history
        // holds 2 entries in all.
        val history = get("/history/products").getJSONArray("values")
        assertEquals("Кроссовки Polar Line", history.getJSONObject(0).getString("search_value"))
        assertEquals("zhenskoe", history.getJSONObject(0).getString("base"))
        assertEquals(2, history.length())
        // The catalog opens with one product and one filter applied from the pick.
        waitUntil { texts(main).containsAll(listOf("1 товар", "Фильтры (1)")) }
    }
}
