/*
 * Walks the bargain lists reached from the account tab: the incoming list of bargains on the
 * user's products, the outgoing list of the user's own offers, and the outgoing list's finished
 * filter. Texts are read from Compose semantics. Which product names are present or absent shows
 * which list or filter is active.
 */
package ru.obvirio.app.bargain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListFragment

/** The incoming bargains (on my products) and the outgoing ones (my offers), active and finished. */
@RunWith(RobolectricTestRunner::class)
class BargainListsTest : SocialTest() {

    @Test
    fun incomingAndOutgoingListsByTab() {
        val main = startApp()
        openAccountItem(main, "Предложения")
        main.waitForScreen<BargainsListFragment>()
        waitForText(main, "max_sells")
        assertTrue(composeTexts(main).containsAll(listOf("Торги по моим товарам", "Платье миди", "Ждёт ответа продавца")))

        // Back returns to the account menu, so the outgoing list can be opened from it.
        main.onBackPressed()
        waitUntil { texts(main).contains("Мои предложения") }
        tap(viewWithText(main, "Мои предложения"))
        waitForText(main, "Рубашка льняная")
        assertTrue(composeTexts(main).containsAll(listOf("Мои торги", "Продавец согласен", "vintage_store")))
        assertFalse(composeTexts(main).contains("Джинсы слим"))

        // Switching to the finished filter must swap the active bargain for the declined one.
        tapText(main, "Завершённые")
        waitForText(main, "Джинсы слим")
        assertTrue(composeTexts(main).contains("Отклонено"))
        assertFalse(composeTexts(main).contains("Рубашка льняная"))
    }

    @Test
    fun aBargainOfTheListOpensAfterTheScreenTurns() {
        openAccountItem(startApp(), "Мои предложения")
        mainController.get().waitForScreen<BargainsListFragment>()
        // Recreating the activity acts as a configuration change. The list must load again and its
        // rows must still open the buyer's bargain screen.
        val main = mainController.recreate().get()
        waitForText(main, "Продавец согласен")
        tapText(main, "Продавец согласен")
        main.waitForScreen<BargainBuyerFragment>()
    }
}
