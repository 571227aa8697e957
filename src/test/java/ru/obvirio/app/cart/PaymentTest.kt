/*
 * Drives a paid checkout through the bank page inside the hold screen, then checks where the app
 * lands and what the stub server holds. payOnBankPage starts the app, pays the vintage_store cart
 * with a new card, waits for HoldFragment and submits its web page with a card number. The two
 * tests differ only in that number. One ends on the finish screen with the order in HOLD. The
 * other ends back in the cart with the order in HOLD_ERROR.
 */
package ru.obvirio.app.cart

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.databinding.FragmentTdsBinding
import ru.obvirio.app.holding.presentation.HoldFragment
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity
import stubserver.CartAccess

/** The bank's page in the hold screen; the order's status polled; the placed order with the seller's address, or back to the cart. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : CartTestBase() {

    /**
     * Returns the main activity so that each test can keep waiting for screens in it after the
     * bank page is submitted.
     */
    private fun payOnBankPage(pan: String): ru.obvirio.app.main.presentation.MainActivity {
        val main = startApp()
        payWithNewCard(main, openCheckout(main, "vintage_store"))
        val hold = FragmentTdsBinding.bind(main.waitForScreen<HoldFragment>().requireView())
        // The number goes in as the page's pan field.
        submitBankPage(hold.contentWebView, "pan=$pan")
        return main
    }

    @Test
    fun paidOrderShowsTheFinishScreenWithTheSellersAddress() {
        payOnBankPage("4111111111111111")

        // The finish screen is its own activity, so it is followed from the started intent rather
        // than looked for among the main screen's fragments.
        val finish = follow(OrderFinishActivity::class.java)
        waitUntil { texts(finish).contains("Россия, Санкт-Петербург") }
        assertTrue(CartAccess.orders(server.store(), 1).single().contains("state=HOLD"))
    }

    @Test
    fun declinedPaymentGoesBackToTheCartWithTheOrderUnpaid() {
        val main = payOnBankPage("4000000000000002")

        // With this number the order stays unpaid, and the app returns to the cart.
        val cart = main.waitForScreen<NewCartFragment>()
        val order = CartAccess.orders(server.store(), 1).single()
        assertTrue(order, order.contains("state=HOLD_ERROR"))
        // The unpaid order comes back to the cart as a row titled with its number.
        waitUntil { texts(cart.requireView()).any { it.startsWith("Заказ №") } }
    }
}
