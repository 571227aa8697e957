/*
 * Drives the catalog's filter screens end to end on a tall screen. Each test starts from
 * clothesFilters, which walks from app start to the filter menu of a category with two products,
 * and then taps through one filter screen at a time. Each step taps a view by its visible text. It
 * then waits on both the fragment type now shown and the texts on the top screen, so the next tap
 * does not land on a screen that is still loading. Counts are matched as exact strings, so the
 * Russian number forms matter: one product is worded differently from two.
 */
package ru.obvirio.app.catalog

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.filter.presentation.screens2.FilterAttrsFragment
import ru.obvirio.app.filter.presentation.screens2.FilterBrandFragment
import ru.obvirio.app.filter.presentation.screens2.FilterConditionFragment
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment
import ru.obvirio.app.filter.presentation.screens2.FilterPriceFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSellerFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSizeFragment
import ru.obvirio.app.filter.presentation.screens2.FilterSizeGridFragment
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The filters of a category's products: a brand picked on the brand screen, the count of
 * what the selection finds, apply (the list narrows) and reset (it widens again); conditions,
 * attributes, sort, and a size picked in its category's size grid; the price and seller screens,
 * and the seller type, which the menu's reset clears too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FilterTest : CatalogTest() {

    /** The texts of the screen on top (a filter screen lies over the list). */
    private fun onTop(main: MainActivity): List<String> = texts(shown(laidOut(main) as MainActivity)!!.requireView())

    @Test
    fun brandFilterNarrowsTheListAndResetWidensIt() {
        val main = clothesFilters()
        tap(onScreen(main, "Бренд"))
        // Waiting for the brand name as well as the fragment keeps the tap from running before the
        // brand list has loaded.
        waitUntil { shown(main) is FilterBrandFragment && onTop(main).contains("Vesta") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Vesta"))
        // The apply button's label carries the count the selection would find, so its text doubles
        // as the check that the narrowed query came back with one product.
        waitUntil { screenTexts(main).contains("Показать 1 товар") }
        tap(onScreen(main, "Показать 1 товар"))
        // Back on the menu, the chosen brand is listed and the header uses the singular form for a
        // single find.
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).containsAll(listOf("Vesta", "Найден 1 товар")) }
        tap(onScreen(main, "Показать"))
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).contains("1 товар") }

        // The filters button is searched for in the whole window's view tree, not only in the
        // shown fragment's view.
        tap(viewWithTextIn(main.window.decorView, "Фильтры"))
        waitUntil { shown(main) is FilterMenuFragment && screenTexts(main).contains("Найден 1 товар") }
        tap(onScreen(main, "Сбросить"))
        // Reset alone widens the menu's count back to two before anything is applied; the plain
        // apply button then carries the wider set to the list.
        waitUntil { screenTexts(main).contains("Найдено 2 товара") }
        tap(onScreen(main, "Показать"))
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).contains("2 товара") }
    }

    /** Opens the filters of the women's clothes (a dress, excellent and black, and jeans, good and blue). */
    private fun clothesFilters(): MainActivity {
        val main = startApp(null)
        openTab(main, "Каталог")
        waitUntil { composeTexts(main).contains("Одежда") }
        tapText(main, "Одежда")
        waitUntil { screenTexts(main).contains("Платья") }
        // Once the subcategories appear, the category's own name is tapped again through the
        // window's views, and the wait expects a list of two products.
        tap(viewWithTextIn(main.window.decorView, "Одежда"))
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).contains("2 товара") }
        tap(viewWithTextIn(main.window.decorView, "Фильтры"))
        // The function returns only once the menu is on top with the unfiltered count, which is
        // the common starting point of every test.
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).contains("Найдено 2 товара") }
        return main
    }

    @Test
    fun conditionAttributeAndSort() {
        val main = clothesFilters()
        tap(viewWithTextIn(shown(main)!!.requireView(), "Состояние"))
        waitUntil { shown(main) is FilterConditionFragment && onTop(main).contains("Хорошее") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Хорошее"))
        // The condition screen's apply button already shows the narrowed count before anything is
        // applied.
        waitUntil { onTop(main).contains("Показать 1 товар") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Показать 1 товар"))
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).contains("Найден 1 товар") }

        // the good one is blue
        tap(viewWithTextIn(shown(main)!!.requireView(), "Цвет"))
        // Both colours must be present before the tap, or the lookup of the blue row could find no
        // view.
        waitUntil { shown(main) is FilterAttrsFragment && onTop(main).containsAll(listOf("Чёрный", "Синий")) }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Синий"))
        waitUntil { onTop(main).contains("Показать 1 товар") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Показать 1 товар"))
        // Both chosen values show in the menu, so the condition was kept through the colour step.
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).containsAll(listOf("Хорошее", "Синий")) }

        // without them, the dearer first
        tap(viewWithTextIn(shown(main)!!.requireView(), "Сбросить"))
        waitUntil { onTop(main).contains("Найдено 2 товара") }
        // The sort option is picked and applied back to back, with no wait in between.
        tap(viewWithTextIn(shown(main)!!.requireView(), "Сначала дороже"))
        tap(viewWithTextIn(shown(main)!!.requireView(), "Показать"))
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).contains("2 товара") }
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(ru.obvirio.app.R.id.list)
        // laidOut runs first on every check and let discards its result, so the first row is
        // fetched after that call. Its texts must include a price beginning with 4 500, the dearer
        // item under this sort.
        waitUntil { texts(laidOut(main).let { list.findViewHolderForAdapterPosition(0)!!.itemView }).any { it.startsWith("4 500") } }
    }

    @Test
    fun sizePickedInTheCategorysSizeGrid() {
        val main = clothesFilters()
        tap(viewWithTextIn(shown(main)!!.requireView(), "Размер"))
        waitUntil { shown(main) is FilterSizeFragment && onTop(main).contains("Джинсы") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Джинсы"))
        // The grid's sizes must be on screen before S is tapped, or the tap would find no view.
        waitUntil { shown(main) is FilterSizeGridFragment && onTop(main).containsAll(listOf("XS", "S", "M")) }
        // only the jeans come in S; the grid applies what it picks
        tap(viewWithTextIn(shown(main)!!.requireView(), "S"))
        // Tapping the grid's frameLayout leaves the grid, and the size screen is expected to come
        // back.
        tap((shown(main) as FilterSizeGridFragment).binding.frameLayout)
        waitUntil { shown(main) is FilterSizeFragment }
        // The catalog list is found by its tag because the filter screens still lie over it, so
        // onTop would read the size screen instead.
        val list = main.supportFragmentManager.findFragmentByTag(CatalogFragment.TAG)!!
        // The count is read from the list's own view, which shows one product once size S is
        // applied.
        waitUntil { texts(laidOut(main).let { list.requireView() }).contains("1 товар") }
    }

    @Test
    fun priceAndSellerScreensShowTheirButtonsAndEverySellerType() {
        val main = clothesFilters()
        tap(viewWithTextIn(shown(main)!!.requireView(), "Цена"))
        // The price screen must show its apply button at the full count of two, together with its
        // reset.
        waitUntil { shown(main) is FilterPriceFragment && onTop(main).containsAll(listOf("Показать 2 товара", "Сбросить")) }
        // The back press closes the price screen without applying anything, returning to the menu.
        main.onBackPressed()

        // Vesta's dress only: a private seller's
        tap(viewWithTextIn(shown(main)!!.requireView(), "Бренд"))
        waitUntil { shown(main) is FilterBrandFragment && onTop(main).contains("Vesta") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Vesta"))
        waitUntil { onTop(main).contains("Показать 1 товар") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Показать 1 товар"))
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).contains("Найден 1 товар") }
        // reset: its count comes before the filters that go with it, and the seller screen opens in between
        tap(viewWithTextIn(shown(main)!!.requireView(), "Сбросить"))
        stepUntil { onTop(main).contains("Найдено 2 товара") }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Продавец"))
        // executePendingTransactions commits the fragment transaction that the tap queued right
        // away, so the seller screen is in place before the wait starts reading it.
        main.supportFragmentManager.executePendingTransactions()
        waitUntil {
            // Both seller types must be listed, with the apply button at the full count of two.
            shown(main) is FilterSellerFragment &&
                onTop(main).containsAll(listOf("Магазины pro", "Частные продавцы (simple)", "Показать 2 товара", "Сбросить"))
        }
    }

    @Test
    fun menuResetClearsTheSellerType() {
        val main = clothesFilters()
        tap(viewWithTextIn(shown(main)!!.requireView(), "Продавец"))
        waitUntil { shown(main) is FilterSellerFragment && onTop(main).contains("Частные продавцы (simple)") }
        // shops only: the jeans
        tap(viewWithTextIn(shown(main)!!.requireView(), "Частные продавцы (simple)"))
        // Apply is tapped by its label right after the change, while the label still reads two;
        // the menu afterwards shows the narrower count of one.
        tap(viewWithTextIn(shown(main)!!.requireView(), "Показать 2 товара"))
        waitUntil { shown(main) is FilterMenuFragment && onTop(main).containsAll(listOf("Магазины pro", "Найден 1 товар")) }
        tap(viewWithTextIn(shown(main)!!.requireView(), "Сбросить"))
        // The menu's reset brings the count back to two, which requires the seller type to be
        // cleared along with the other filters.
        waitUntil { onTop(main).contains("Найдено 2 товара") }
    }
}
