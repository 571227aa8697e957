/*
 * Opens product 3 and checks two refusals. A guest's wishlist tap starts the login screen. An add
 * to cart made after the stub server marks the product SOLD ends in an error dialog that carries
 * the server's message, and the user's cart on the server stays without the product.
 */
package ru.obvirio.app.product

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.aigestudio.wheelpicker.WheelPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity

/** The product page's rules: a guest is sent to log in; the server's refusal to add to the cart is shown. */
@RunWith(RobolectricTestRunner::class)
class ProductRulesTest : ProductPartTest() {

    @Test
    fun guestIsAskedToLogInForTheWishlist() {
        // login = null starts the app with no user signed in.
        startApp(login = null)
        val b = openProduct(3).binding
        assertTrue(b.addToCartBtn.isShown)
        assertTrue(!b.commentEditText.isEnabled)

        b.wishListBtn.performClick()
        assertEquals(AuthActivity::class.java.name, nextStartedIntent()!!.component!!.className)
    }

    @Test
    fun productSoldMeanwhileIsNotAddedAndTheServerSaysWhy() {
        startApp()
        val page = openProduct(3)
        val b = page.binding
        // Picks the wheel's second size and confirms it, so the add to cart carries a size.
        b.sizeText.performClick()
        val sizes = ShadowDialog.getLatestDialog()
        sizes.findViewById<WheelPicker>(R.id.picker).setSelectedItemPosition(1, false)
        sizes.findViewById<View>(R.id.okButton_0192).performClick()

        // someone else bought the jeans while anna looked at them
        server.store().product(3).status = "SOLD"
        b.addToCartBtn.performClick()
        // The error dialog comes only after the server answers, so it is polled for.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Товар уже продан или снят с продажи", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After the refusal the button is usable again, and user 1's cart on the server has no
        // entry for product 3.
        assertTrue(b.addToCartBtn.isEnabled)
        assertTrue(server.store().user(1).cart.none { it.productId == 3L })
    }
}
