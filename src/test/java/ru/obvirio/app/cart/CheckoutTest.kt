package ru.obvirio.app.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.databinding.FragmentOrderCommentBinding
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment
import stubserver.CartAccess

/** The checkout shows the delivery address, takes a promo code and a delivery comment, then pays. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : CartTestBase() {

    @Test
    fun checkoutWithPromoAndCommentPlacesTheOrder() {
        val main = startApp()
        var order = openCheckout(main, "vintage_store")
        // the binding's root is the screen's own view, not a view inside it
        assertSame(main.waitForScreen<OrderFragment>().requireView(), order.root)
        // anna's cart goes to her Petersburg address
        waitUntil { order.colorText.text.contains("Невский проспект, 20") }
        assertEquals("Оплатить 5 600 ₽", order.titleText.text.toString())

        order.commentInput.setText("WELCOME10")
        tap(order.orderPromoApplyTv!!)
        waitUntil { order.titleText.text.toString() == "Оплатить 5 040 ₽" }

        tap(order.summaryLayout)
        val comment = FragmentOrderCommentBinding.bind(main.waitForScreen<OrderCommentFragment>().requireView())
        comment.commentEditText.setText("Код домофона 12")
        tap(comment.counterText)
        order = ru.obvirio.app.databinding.FragmentOrderBinding.bind(main.waitForScreen<OrderFragment>().requireView())
        waitUntil { order.orderCommentTextTv?.text?.toString() == "Код домофона 12" }

        // paying with a new card places the order and opens the bank's page
        payWithNewCard(main, order)
        main.waitForScreen<HoldFragment>()
        val placed = CartAccess.orders(server.store(), 1).single()
        assertTrue(placed, placed.contains("promo=WELCOME10") && placed.contains("comment=Код домофона 12") && placed.contains("state=NEW"))
        assertTrue(server.store().user(1).cart.isEmpty())
    }

    /** A user no longer signed in on the device is sent to log in instead of the checkout. */
    @Test
    fun signedOutUserIsSentToLogIn() {
        val main = startApp()
        val list = openCart(main).requireView().findViewById<android.view.View>(ru.obvirio.app.R.id.cartList)
        waitUntil { texts(list).contains("vintage_store") }
        ru.obvirio.app.core.presentation.AndroidApplication.applicationComponent().accountManager().logout()

        tap(viewWithText(rowWith(list, "vintage_store"), "Оформить заказ"))

        assertEquals(ru.obvirio.app.auth.presentation.AuthActivity::class.java.name, nextStartedIntent()?.component?.className)
        assertTrue(main.supportFragmentManager.fragments.none { it is OrderFragment })
    }
}
