package ru.obvirio.app.product

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.product.presentation.ProductFragment

/**
 * The product page shows the product (photos, sizes, price, seller, description and its
 * translation) with the seller's other products, the recently viewed and the recommended ones.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest : ProductPartTest() {

    @Test
    fun showsTheProductAndWhatGoesWithIt() {
        startApp()
        // the running shoes from the home page, then from their page the same seller's jeans
        val shoes = openProduct(4).binding
        waitUntil { shoes.sellerProductsList.adapter!!.itemCount > 0 }
        shoes.sellerProductsList.measure(0, 0)
        shoes.sellerProductsList.layout(0, 0, 2000, 400)
        tap(viewWithText(shoes.sellerProductsList, "Nordwind"))
        waitUntil { (shownFragment() as? ProductFragment)?.productState?.product?.productId == 3L }
        val page = shownFragment() as ProductFragment
        val b = page.binding

        assertEquals(1, b.photosPager.adapter!!.count)
        assertTrue(screenTexts().containsAll(listOf("Nordwind", "Джинсы прямые", "vintage_store", "Винтаж, 90-е")))
        assertTrue(b.priceText.text.startsWith("3200"))
        assertEquals("Выберите размер", b.sizeText.text.toString())

        // the description is in Russian: the page offers its translation
        b.translateBtn.performClick()
        waitUntil { b.translationText.isShown }
        assertEquals("Vintage, 90-е", b.translationText.text.toString())

        // the seller's other products, the product opened before, and products like this one
        waitUntil { b.sellerProductsList.adapter!!.itemCount > 0 && b.recentProductsList.adapter!!.itemCount > 0 }
        assertEquals(2, b.sellerProductsList.adapter!!.itemCount)
        assertEquals(1, b.recentProductsList.adapter!!.itemCount)
        assertTrue(b.recommendedProductsList.adapter!!.itemCount > 0)
        val recent = b.recentProductsList
        recent.measure(0, 0)
        recent.layout(0, 0, 1000, 400)
        recent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (shownFragment() as? ProductFragment)?.productState?.product?.productId == 4L }
    }

    private val RecyclerView.count get() = adapter!!.itemCount
}
