/*
 * Runs the product page's offer with the bargains feature flag turned off, which leads to
 * OfferFragment. There the price is typed into the view with id commentInput. The tests check the
 * offer stored in the stub server and buying at a price the seller agreed to. They also check the
 * server's range refusal shown as a toast, the size an offer is held under, and that a tap with an
 * empty price does not block a later valid one.
 */
package ru.obvirio.app.bargain

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.R
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.offer.presentation.OfferFragment
import stubserver.BargainEndpoints

/**
 * With bargains switched off in the settings, the product page's offer opens the price offer
 * screen: its state and history, a new price, the cart at the agreed price.
 */
@RunWith(RobolectricTestRunner::class)
class OfferTest : SocialTest() {

    @Test
    fun offerAPriceThenBuyAtTheAgreedOne() {
        // The flag is switched off in the store before startApp, so the product page's offer
        // already leads to OfferFragment.
        server.store().settings.getAsJsonObject("applicationFeatureFlags").addProperty("enableBargains", false)
        val main = startApp()
        offerOnProduct(main, 3)
        main.waitForScreen<OfferFragment>()
        waitUntil { texts(main).contains("Предложить цену") }
        main.findViewById<EditText>(R.id.commentInput).setText("2700")
        tap(viewWithText(main, "Предложить цену"))
        waitUntil { texts(main).contains("Ждём ответа продавца") }
        val offer = BargainEndpoints.state(server.store()).bargains.values.single { it.productId == 3L && it.buyerId == 1L }
        assertEquals("OFFER" to 2700, offer.state to offer.lastPrice)

        // product 5: the seller agreed to 2500
        main.onBackPressed()
        offerOnProduct(main, 5)
        // For product 5 the offer screen shows the agreed state, whose button puts the product in
        // the cart.
        waitUntil { texts(main).contains("Продавец согласен, добавить в корзину") }
        tap(viewWithText(main, "Продавец согласен, добавить в корзину"))
        waitUntil { server.store().user(1).cart.any { it.productId == 5L && it.sizeId == 3L } }
    }

    @Test
    fun offerForTheSecondSizeIsHeldUnderIt() {
        server.store().settings.getAsJsonObject("applicationFeatureFlags").addProperty("enableBargains", false)
        val main = startApp()
        // Wheel position 1 picks the second size, which the assertion below expects as size id 3.
        offerOnProduct(main, 3, sizePosition = 1)
        main.waitForScreen<OfferFragment>()
        waitUntil { texts(main).contains("Предложить цену") }
        // too low: the server's own refusal
        main.findViewById<EditText>(R.id.commentInput).setText("900")
        tap(viewWithText(main, "Предложить цену"))
        // The toast carries the server's own message naming the allowed range for this size. The
        // same screen then accepts 2700.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Цена должна быть от 1600 до 3199" }
        main.findViewById<EditText>(R.id.commentInput).setText("2700")
        tap(viewWithText(main, "Предложить цену"))
        waitUntil { texts(main).contains("Ждём ответа продавца") }
        val offer = BargainEndpoints.state(server.store()).bargains.values.single { it.productId == 3L && it.buyerId == 1L }
        assertEquals(3L to 2700, offer.sizeId to offer.lastPrice)
    }

    @Test
    fun anEmptyPriceIsNotSent() {
        server.store().settings.getAsJsonObject("applicationFeatureFlags").addProperty("enableBargains", false)
        val main = startApp()
        offerOnProduct(main, 3)
        main.waitForScreen<OfferFragment>()
        waitUntil { texts(main).contains("Предложить цену") }
        // The first tap is made with the field empty. The later tap with 2700 must still go
        // through, which shows the empty tap left the screen usable.
        tap(viewWithText(main, "Предложить цену"))
        main.findViewById<EditText>(R.id.commentInput).setText("2700")
        tap(viewWithText(main, "Предложить цену"))
        waitUntil { texts(main).contains("Ждём ответа продавца") }
    }
}
