/*
 * Exercises the product page's buy flow against the signed-in user's server store. Each test opens
 * a product through the base class, clicks the page's binding views directly and reads the size
 * dialog that Robolectric showed last. It then checks both the page and what the server store
 * holds. Store values are changed before the page is opened, so the page loads them.
 */
package ru.obvirio.app.product

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.aigestudio.wheelpicker.WheelPicker
import ru.obvirio.app.R

/**
 * A size is picked and the product goes to the cart; a product in the cart already, or sold,
 * shows so.
 */
@RunWith(RobolectricTestRunner::class)
class AddToCartTest : ProductPartTest() {

    @Test
    fun pickSizeThenAddToCart() {
        startApp()
        val page = openProduct(3)
        val b = page.binding

        // without a size the page asks for one first
        b.addToCartBtn.performClick()
        // Add to cart with no size opens the page's own dialog instead of adding anything.
        assertTrue(page.dialog!!.isShowing)
        page.dialog!!.dismiss()

        b.sizeText.performClick()
        val sizes = ShadowDialog.getLatestDialog()
        val picker = sizes.findViewById<WheelPicker>(R.id.picker)
        // The wheel lists each size as its system plus its size; product 3 has two.
        assertEquals(listOf("INT S", "INT M"), picker.data)
        // Position 1 is the second entry, INT M.
        picker.setSelectedItemPosition(1, false)
        sizes.findViewById<View>(R.id.okButton_0192).performClick()
        assertEquals("INT M", b.sizeText.text.toString())

        b.addToCartBtn.performClick()
        waitUntil { b.goToCartBtn.isShown }
        val cart = server.store().user(1).cart
        // The cart entry must carry both the product and size id 3, the id the test expects for
        // the picked INT M.
        assertTrue(cart.any { it.productId == 3L && it.sizeId == 3L })
        assertFalse(b.addToCartBtn.isShown)
        assertTrue(screenTexts().contains("Уже в корзине"))
    }

    @Test
    fun theOnlySizeOfAProductWithoutSizesIsPicked() {
        // The store is changed before startApp, so the page loads the single size with this id.
        server.store().product(7).sizes.single().id = 99
        startApp()
        val b = openProduct(7).binding
        b.sizeText.performClick()
        val sizes = ShadowDialog.getLatestDialog()
        assertEquals(listOf("NO_SIZE Без размера"), sizes.findViewById<WheelPicker>(R.id.picker).data)
        sizes.findViewById<View>(R.id.okButton_0192).performClick()
        assertEquals("NO_SIZE Без размера", b.sizeText.text.toString())
    }

    @Test
    fun productInCartOrSoldShowsSo() {
        startApp()
        // anna has product 4 in her cart
        val inCart = openProduct(4)
        waitUntil { inCart.binding.goToCartBtn.isShown }
        assertTrue(screenTexts().contains("Уже в корзине"))

        // the linen shirt is sold meanwhile: a list opens its page
        server.store().product(5).status = "SOLD"
        val sold = openProduct(5)
        assertTrue(screenTexts().contains("Продано"))
        assertFalse(sold.binding.addToCartBtn.isShown)
    }
}
