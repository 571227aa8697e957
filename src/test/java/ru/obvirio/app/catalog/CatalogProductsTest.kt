/*
 * Walks the product list of a category and of a brand on the stub server. The first test adds
 * products so that the category needs a second page. It checks that the second page loads when the
 * list is scrolled to its end. The second test opens a brand from the brands menu and follows it
 * from the list's header. It then opens the brand's one women's product.
 */
package ru.obvirio.app.catalog

import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.catalog.presentation.CatalogFragment
import ru.obvirio.app.product.presentation.ProductFragment
import stubserver.Store

/** The products of a category, page by page; the products of a brand under its header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CatalogProductsTest : CatalogTest() {

    /**
     * The 24 added dresses plus the one the store already holds make the 25 the header counts.
     */
    @Test
    fun categoryProductsPageByPage() {
        // 24 more dresses: two pages of 20
        for (n in 1..24) server.store().products[1000L + n] = Store.Product().apply {
            // All of them share seller 2, brand 1 and category 4, so they fall into the same list.
            id = 1000L + n; sellerId = 2; brandId = 1; categoryId = 4; name = "Платье $n"; condition = "Хорошее"
            // Each one gets its own price and publish time from n.
            price = BigDecimal(1000 + n); status = "PUBLISHED"; publishedAt = 1600000000000 + n
        }
        val main = startApp(null)
        openTab(main, "Каталог")
        waitUntil { composeTexts(main).contains("Одежда") }
        tapText(main, "Одежда")
        waitUntil { screenTexts(main).contains("Платья") }
        tap(onScreen(main, "Платья"))
        // The list screen is CatalogFragment, reached from the Платья row of the category menu.
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).contains("25 товара") }
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // The first page fills the list with at least 20 rows before the scroll.
        waitUntil { list.adapter!!.itemCount >= 20 }
        // Scrolling to the last loaded row is what asks for the next page; 25 rows can only show
        // once it has come.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { (list.adapter as ru.obvirio.app.core.presentation.CatalogRecyclerAdapter).itemCount >= 25 }
    }

    @Test
    fun brandProductsUnderItsHeader() {
        val main = startApp("anna@example.com", "secret123")
        openTab(main, "Каталог")
        waitUntil { composeTexts(main).contains("Бренды") }
        tapText(main, "Бренды")
        waitUntil { screenTexts(main).contains("Polar Line") }
        // viewWithTextIn lays the window out first (CatalogTest's override), so the brand's row
        // exists to be found.
        tap(viewWithTextIn(main.window.decorView, "Polar Line"))
        // the women's products of the brand; the header counts all of its products
        waitUntil { shown(main) is CatalogFragment && screenTexts(main).containsAll(listOf("Polar Line", "2 товара", "1 товар")) }

        // Following from the header adds brand 2 to anna's liked brands on the server, and the
        // button's text changes with it.
        tap(onScreen(main, "Подписаться на бренд"))
        waitUntil { 2L in server.store().user(1).likedBrands && screenTexts(main).contains("Вы подписаны") }

        // the one product is the running shoes
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // The only row of the list is the running shoes.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The product screen is checked by the id in its state, 4, rather than by its texts.
        waitUntil { (shown(main) as? ProductFragment)?.productState?.product?.productId == 4L }
    }
}
