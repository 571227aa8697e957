package ru.obvirio.app.cart

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.order.presentation.OrderFragment

/** An order placed but not paid waits in the cart's second tab: its payment resumed, then it is deleted. */
@RunWith(RobolectricTestRunner::class)
class UnfinishedOrdersTest : CartTestBase() {

    @Test
    fun unfinishedOrderResumesAndIsDeleted() {
        val main = startApp()
        val orderId = placeOrder(2).getLong("orderId")
        val anna = server.store().user(1)
        assertEquals(0, anna.cart.size)

        val cart = openCart(main)
        val list = cart.requireView().findViewById<View>(R.id.cartList)
        waitUntil { texts(list).contains("Заказ №$orderId") }

        // resuming opens the checkout of that order
        tap(viewWithText(rowWith(list, "Заказ №$orderId"), "Оплатить"))
        val checkout = main.waitForScreen<OrderFragment>()
        assertEquals(orderId, checkout.requireArguments().getLong("ORDER_UNFINISHED_ID_KEY"))
        main.onBackPressedDispatcher.onBackPressed()

        // deleting it takes it off the list; its item goes back to the cart
        val back = main.waitForScreen<ru.obvirio.app.cart.presentation.NewCartFragment>()
        val list2 = back.requireView().findViewById<View>(R.id.cartList)
        waitForTexts(list2, "Заказ №$orderId")
        tap(viewWithText(rowWith(list2, "Заказ №$orderId"), "Удалить заказ"))
        waitUntil { anna.cart.size == 1 }
        waitUntil { !texts(list2).contains("Заказ №$orderId") }
    }
}
