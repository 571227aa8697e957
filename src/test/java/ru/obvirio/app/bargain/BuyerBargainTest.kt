/*
 * Covers the buyer's side of a bargain: offering a price on product 3 through a confirmation
 * dialog, cancelling that dialog, and buying at a price the seller accepted. Results are checked
 * in the stub server's bargain and cart state. The buying flow runs twice, the second time after
 * the activity is recreated.
 */
package ru.obvirio.app.bargain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.cart.presentation.NewCartFragment
import stubserver.BargainEndpoints

/** A buyer offers a price for a product size (or thinks better of it), and buys at the agreed price. */
@RunWith(RobolectricTestRunner::class)
class BuyerBargainTest : SocialTest() {

    /**
     * The bargains of the signed-in buyer, id 1, on one product.
     */
    private fun bargainsOn(productId: Long) =
        BargainEndpoints.state(server.store()).bargains.values.filter { it.productId == productId && it.buyerId == 1L }

    @Test
    fun buyerOffersAPriceOrCancelsIt() {
        val main = startApp()
        offerOnProduct(main, 3)
        main.waitForScreen<BargainBuyerFragment>()
        waitForText(main, "Ваша цена")

        typeInto(main, "Ваша цена", "2800")
        tapText(main, "Предложить цену")
        waitForText(main, "Предложить продавцу 2800 ₽?")
        tapText(main, "Отмена")
        waitUntil { composeTexts(main).none { it.startsWith("Предложить продавцу") } }
        // Cancelling the dialog must leave no bargain on the server.
        assertTrue(bargainsOn(3).isEmpty())

        typeInto(main, "Ваша цена", "2800")
        tapText(main, "Предложить цену")
        waitForText(main, "Предложить продавцу 2800 ₽?")
        // The dialog's confirm button has the same text as the screen's button. The dialog's nodes
        // are walked after the activity's, so the last match is the dialog's button.
        tapText(main, "Предложить цену", last = true)
        waitUntil { bargainsOn(3).isNotEmpty() }
        val bargain = bargainsOn(3).single()
        assertEquals("OFFER" to 2800, bargain.state to bargain.lastPrice)
        // offerOnProduct picks wheel position 0 by default, which for this product is size id 2.
        assertEquals(2L, bargain.sizeId)
    }

    @Test
    fun buyerBuysAtTheAgreedPrice() = buysAtTheAgreedPrice(turned = false)

    @Test
    fun buyerBuysAtTheAgreedPriceAfterTheScreenTurns() = buysAtTheAgreedPrice(turned = true)

    private fun buysAtTheAgreedPrice(turned: Boolean) {
        var main = startApp()
        openAccountItem(main, "Мои предложения")
        waitForText(main, "Продавец согласен")
        tapText(main, "Продавец согласен")
        main.waitForScreen<BargainBuyerFragment>()
        // Recreation replaces the activity, so main is reassigned and the buyer screen is awaited
        // again.
        if (turned) main = mainController.recreate().get().also { it.waitForScreen<BargainBuyerFragment>() }
        waitUntil { composeTexts(main).any { it.startsWith("Купить за") } }
        // The full buy text carries the agreed price, so it is taken from the screen by its
        // prefix.
        tapText(main, composeTexts(main).first { it.startsWith("Купить за") })
        main.waitForScreen<NewCartFragment>()
        // Product 5 in size 3 is the bargain the seller has agreed to, so it must now be in the
        // cart.
        assertTrue(server.store().user(1).cart.any { it.productId == 5L && it.sizeId == 3L })
    }
}
