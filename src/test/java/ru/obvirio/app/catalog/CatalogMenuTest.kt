/*
 * Signed in as anna, tapping the footwear section on the catalog landing opens the view-based menu
 * screen, which lists the section's subcategories.
 */
package ru.obvirio.app.catalog

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment

/** The catalog menu of a section lists its subcategories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CatalogMenuTest : CatalogTest() {

    @Test
    fun sectionMenuListsItsSubcategories() {
        val main = startApp("anna@example.com", "secret123")
        openTab(main, "Каталог")
        waitUntil { composeTexts(main).contains("Обувь") }
        tapText(main, "Обувь")
        waitUntil { shown(main) is NewCatalogMenuFragment && screenTexts(main).contains("Кроссовки") }

        // The section's own name stays shown on its menu screen next to the subcategories.
        assertTrue(screenTexts(main).toString(), screenTexts(main).contains("Обувь"))
    }

}
