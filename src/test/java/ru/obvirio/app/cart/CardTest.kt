/*
 * Pays for a seller's order from the cart's checkout. With a card bound in the stub server, the
 * card screen lists it by its last four digits and the placed order records that card. With the
 * sales counterparties cleared, the pay button leads straight to the hold screen's bank page. That
 * page's form is submitted with a card number until the order reaches the HOLD state.
 */
package ru.obvirio.app.cart

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.cardselect.presentation.CardSelectFragment
import ru.obvirio.app.databinding.FragmentSelectCardBinding
import ru.obvirio.app.databinding.FragmentTdsBinding
import ru.obvirio.app.holding.presentation.HoldFragment
import stubserver.CartAccess

/** A card bound earlier is offered on the card screen and pays the order; with none the bank's page opens at once. */
@RunWith(RobolectricTestRunner::class)
class CardTest : CartTestBase() {

    @Test
    fun boundCardIsChosenForThePayment() {
        // bindCard returns the card's id, which the placed order must name.
        val card = CartAccess.bindCard(server.store(), 1, "4242424242424242")
        val main = startApp()

        tap(openCheckout(main, "vintage_store").titleText)
        val select = main.waitForScreen<CardSelectFragment>().requireView()
        waitForTexts(select, "Карта **** **** **** 4242")
        tap(viewWithText(select, "Карта **** **** **** 4242"))
        tap(FragmentSelectCardBinding.bind(select).confirmBtn)

        main.waitForScreen<HoldFragment>()
        // The text after the last space of the single order record must be card= followed by that
        // id.
        assertEquals("card=$card", CartAccess.orders(server.store(), 1).single().substringAfterLast(' '))
    }

    @Test
    fun buyerWithoutCardsGoesStraightToTheBankPage() {
        // With the counterparties cleared, the checkout is expected to skip the card screen and
        // open the bank page at once.
        stubserver.SalesEndpoints.state(server.store()).counterparties.clear()
        val main = startApp()

        tap(openCheckout(main, "vintage_store").titleText)
        val hold = FragmentTdsBinding.bind(main.waitForScreen<HoldFragment>().requireView())
        submitBankPage(hold.contentWebView, "pan=4111111111111111")
        // The submitted bank page redirects back into the app, which must move the order to HOLD.
        waitUntil { CartAccess.orders(server.store(), 1).single().contains("state=HOLD") }
    }
}
