package ru.obvirio.app.catalog

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment

/**
 * The size chart of a product's category: a chip per size system, each size with its
 * matches in the others; another system's chip turns the rows; a size of the product picks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SizeGridTest : CatalogTest() {

    @Test
    fun sizeChartOfTheProductsCategory() {
        val main = startApp("anna@example.com", "secret123")
        waitUntil { composeTexts(main).contains("Джинсы прямые") }
        tapText(main, "Джинсы прямые")
        waitUntil { (shown(main) as? ProductFragment)?.productState?.product?.productId == 3L }

        tap(onScreen(main, "Таблица размеров"))
        waitUntil { shown(main) is SizeGridFragment && screenTexts(main).contains("RU 46") }
        assertTrue(screenTexts(main).toString(), screenTexts(main).containsAll(listOf("INT", "RU", "XS", "M", "RU 42")))

        tap(onScreen(main, "RU"))
        waitUntil { screenTexts(main).containsAll(listOf("46", "INT M")) }
        tap(onScreen(main, "INT"))
        waitUntil { screenTexts(main).contains("RU 46") }

        // the jeans come in S and M: M is picked, the chart closes
        tap(onScreen(main, "M"))
        waitUntil { shown(main) !is SizeGridFragment }
    }
}
