package ru.obvirio.app.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.databinding.FragmentOrderCommentBinding
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment
import stubserver.CartAccess

/** Job 3: the checkout shows the delivery address, takes a promo code and a delivery comment, then pays. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : CartTestBase() {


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
