package ru.obvirio.app.cart

import android.view.View
import androidx.core.content.edit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog
import stubserver.Store

/** The cart grouped by seller; an item's count changed, one moved to favourites, one removed; an info dialog. */
@RunWith(RobolectricTestRunner::class)
class CartTest : CartTestBase() {

    @Test
    fun cartGroupsBySellerAndItsItemsChange() {
        val anna = server.store().user(1)
        // a second seller's item: three in stock
        anna.cart.add(Store.CartItem().apply { id = 502; productId = 8; sizeId = 1; count = 1 })
        val main = startApp()
        val cart = openCart(main)
        val list = cart.requireView().findViewById<View>(R.id.cartList)
        waitForTexts(list, "vintage_store", "max_sells", "ID: 501", "ID: 502")

        // the delivery info of a seller's order
        tap(viewWithText(rowWith(list, "vintage_store"), "О доставке"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // three of the second item
        tap(viewWithText(rowWith(list, "ID: 502"), "1 шт."))
        val picker = ShadowDialog.getLatestDialog() as SimpleBottomDialog
        picker.picker.setSelectedItemPosition(2, false)
        picker.findViewById<View>(R.id.confirm)!!.performClick()
        waitUntil { anna.cart.any { it.id == 502L && it.count == 3 } }
        waitUntil { texts(list).contains("3 шт.") }

        // the first one to favourites, the second removed
        tap(rowWith(list, "ID: 501").findViewById(R.id.editButton))
        waitUntil { anna.cart.none { it.id == 501L } && anna.wishlist.contains(4L) }
        waitUntil { !texts(list).contains("vintage_store") }
        rowWith(list, "ID: 502").findViewById<View>(R.id.deleteProduct).performClick()
        waitUntil { anna.cart.isEmpty() }
        waitUntil { texts(cart.requireView()).contains("В корзине пока ничего нет") }
    }

    @Test
    fun onboardingPopupShowsOnlyTheFirstTime() {
        val main = startApp()
        preferences(app).edit { remove("FIRST_TIME_POPUP_SHOWN.CART") }
        openCart(main)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.dismiss()

        // the cart again, from another tab
        tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), "Главная"))
        openCart(main)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
