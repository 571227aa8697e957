/*
 * Covers the seller's answers on bargain 9001, opened from the incoming list by its waiting
 * status. A counter price, an accept and a decline are each checked through the state the stub
 * server stores for that bargain. A last test opens the product after the activity is recreated.
 */
package ru.obvirio.app.bargain

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.product.presentation.ProductFragment
import stubserver.BargainEndpoints

/** The seller answers a buyer's offer: a counter price, accepting it, declining it. */
@RunWith(RobolectricTestRunner::class)
class SellerBargainTest : SocialTest() {

    /**
     * getValue fails at once if the store has no bargain 9001.
     */
    private fun bargain() = BargainEndpoints.state(server.store()).bargains.getValue(9001)

    private fun openIncoming(): MainActivity {
        val main = startApp()
        openAccountItem(main, "Предложения")
        waitForText(main, "Ждёт ответа продавца")
        tapText(main, "Ждёт ответа продавца")
        main.waitForScreen<BargainSellerFragment>()
        waitForText(main, "Принять")
        return main
    }

    @Test
    fun sellerCountersTheOffer() {
        val main = openIncoming()
        typeInto(main, "Ваша цена", "4000")
        tapText(main, "Предложить свою цену")
        waitUntil { bargain().state == "COUNTER_OFFER" }
        assertEquals(4000, bargain().lastPrice)
    }

    @Test
    fun sellerAcceptsOrDeclines() {
        val main = openIncoming()
        tapText(main, "Принять")
        waitUntil { bargain().state == "CONFIRMED" }
        // Accepting keeps the buyer's last price, 3800, as the agreed one.
        assertEquals(3800, bargain().lastPrice)

        // a new offer on the bargain: this one the seller declines
        bargain().state = "OFFER"
        main.onBackPressed()
        waitForText(main, "Ждёт ответа продавца")
        tapText(main, "Ждёт ответа продавца")
        waitForText(main, "Отклонить")
        tapText(main, "Отклонить")
        waitUntil { bargain().state == "DECLINED" }
    }

    @Test
    fun theProductOpensAfterTheScreenTurns() {
        openIncoming()
        // Recreation acts as a configuration change on the seller screen; the product title must
        // still open the product.
        val main = mainController.recreate().get()
        waitForText(main, "Платье миди")
        tapText(main, "Платье миди")
        main.waitForScreen<ProductFragment>()
    }
}
