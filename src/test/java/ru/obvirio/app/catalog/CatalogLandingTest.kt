/*
 * Opens the catalog tab as a guest and checks the Compose landing the server's menu builds. Each
 * section is a tab, and switching tabs changes the categories shown. Tapping a category replaces
 * the landing with the view-based menu screen. Those texts are read with screenTexts rather than
 * composeTexts. The second test recreates the activity before tapping, so a category must still
 * open on the new instance.
 */
package ru.obvirio.app.catalog

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment

/** The catalog tab shows the menu the server sent (a tab per section); a category opens its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CatalogLandingTest : CatalogTest() {

    @Test
    fun catalogTabShowsTheMenuAndOpensACategory() {
        val main = startApp(null)
        openTab(main, "Каталог")
        waitUntil { shown(main) is CatalogMenuLandingNewFragment && composeTexts(main).contains("Одежда") }
        assertTrue(composeTexts(main).toString(), composeTexts(main).containsAll(listOf("Женщинам", "Мужчинам", "Детям", "Обувь", "Сумки", "Бренды")))

        // the men's section has no bags
        tapText(main, "Мужчинам")
        // The men's section sends no bags category, so the bags entry leaves the list once its tab
        // is chosen.
        waitUntil { !composeTexts(main).contains("Сумки") }

        tapText(main, "Одежда")
        // The category menu is made of views, hence screenTexts here.
        waitUntil { shown(main) is NewCatalogMenuFragment && screenTexts(main).contains("Рубашки") }
        assertTrue(screenTexts(main).contains("Джинсы"))
    }

    @Test
    fun aCategoryOpensAfterTheScreenTurns() {
        openTab(startApp(null), "Каталог")
        // recreate returns a new activity, and every lookup after this line must use it, not the
        // one startApp gave.
        val main = mainController.recreate().get()
        waitUntil { shown(main) is CatalogMenuLandingNewFragment && composeTexts(main).contains("Одежда") }
        tapText(main, "Одежда")
        waitUntil { shown(main) is NewCatalogMenuFragment }
    }
}
