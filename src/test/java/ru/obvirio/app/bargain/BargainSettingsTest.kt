/*
 * Checks that the bargain screens follow the settings held in the stub server's bargain state. The
 * attempt count of a new bargain comes from the settings' constants. The seller's screen shows
 * what they would receive for the price they type.
 */
package ru.obvirio.app.bargain

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment
import stubserver.BargainEndpoints

/** The bargain settings the server gives, and the price the seller gets without the commission. */
@RunWith(RobolectricTestRunner::class)
class BargainSettingsTest : SocialTest() {

    @Test
    fun aNewBargainTakesItsAttemptsFromTheSettings() {
        // The setting is changed before the app starts, so the first load already sees 5 as the
        // attempt count.
        BargainEndpoints.state(server.store()).settings.getAsJsonObject("constants").addProperty("maxAttemptsCount", 5)
        val main = startApp()
        offerOnProduct(main, 3)
        main.waitForScreen<BargainBuyerFragment>()
        waitForText(main, "Осталось попыток: 5")
    }

    @Test
    fun theSellerSeesWhatTheyReceiveOfTheirPrice() {
        val main = startApp()
        openAccountItem(main, "Предложения")
        waitForText(main, "Ждёт ответа продавца")
        tapText(main, "Ждёт ответа продавца")
        main.waitForScreen<BargainSellerFragment>()
        waitForText(main, "Принять")
        typeInto(main, "Ваша цена", "4000")
        // 4000 gives 3200 and 3000 gives 2400, so the amount shown is 80 percent of the typed
        // price. The final check makes sure the old amount is replaced rather than kept alongside
        // the new one.
        waitForText(main, "Вы получите 3200 ₽")
        typeInto(main, "Ваша цена", "3000")
        waitForText(main, "Вы получите 2400 ₽")
        assertTrue(composeTexts(main).none { it == "Вы получите 3200 ₽" })
    }
}
