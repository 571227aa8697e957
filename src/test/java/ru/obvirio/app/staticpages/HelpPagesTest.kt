/*
 * Opens the account tab through openAccountTab and checks that each help item opens its page with
 * its text, for a signed-in user and for a guest. Pages are found either by type with
 * waitForScreen or by their fragment tag, and each is left before the next item is tapped.
 */
package ru.obvirio.app.staticpages

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.R

/** The help pages from the account menu: how it works (to sell, to buy), commission, quality control, delivery and refund, safe deal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HelpPagesTest : StaticPagesTest() {

    @Test
    fun howItWorksForSellersAndBuyers() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Как это работает"))
        // waitForScreen waits until a resumed HowItWorksFragment with a view exists, because the
        // page is not there right after the tap.
        val page = main.waitForScreen<HowItWorksFragment>()
        waitUntil { texts(page.requireView()).contains("Как продать") }
        assertTrue(texts(page.requireView()).containsAll(listOf("Продавцам", "Покупателям", "Сфотографируйте вещь")))

        // Tapping Покупателям switches the same page to the buyers' steps; the page object is kept
        // and only its texts change.
        tap(viewWithTextIn(page.requireView(), "Покупателям"))
        waitUntil { texts(page.requireView()).contains("Как купить") }
        assertTrue(texts(page.requireView()).contains("Оформите заказ"))

        // the close button goes back to the menu
        tap(page.requireView().findViewById(R.id.firstImage_00cd))
        // Leaving is checked by the page no longer being found in the fragment manager under its
        // tag.
        waitUntil { main.supportFragmentManager.findFragmentByTag("HowItWorksFragment") == null }
    }

    @Test
    fun commissionQualityControlDeliveryAndSafeDeal() {
        val (main, menu) = openAccountTab()
        // Each triple is the menu item, the tag its page is shown under, and a text the page must
        // contain.
        val pages = listOf(
            Triple("Комиссия", "CommissionFragment", "Комиссия удерживается с продавца только после продажи"),
            Triple("Контроль качества", "QualityControlFragment", "Эксперт проверяет подлинность"),
            Triple("Доставка и возврат", "DeliveryAndRefundFragment", "Доставка курьером по всей стране. Вещь можно вернуть, если она не прошла проверку"),
            Triple("Безопасная сделка", "SafeDealFragment", "Деньги хранятся у нас"),
        )
        for ((item, tag, text) in pages) {
            tap(viewWithTextIn(menu.requireView(), item))
            // The page must be resumed, not just added, before its view is read.
            waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
            val page = main.supportFragmentManager.findFragmentByTag(tag)!!
            assertTrue("$item: ${texts(page.requireView())}", texts(page.requireView()).contains(text))
            // Back removes the page before the next item is tapped, so the menu is on screen
            // again.
            main.onBackPressed()
            waitUntil { main.supportFragmentManager.findFragmentByTag(tag) == null }
        }
    }

    @Test
    fun aGuestReadsTheHelpPagesToo() {
        // As a guest the menu is AccountMenuUnauthorizedFragment, which offers the same help
        // items.
        val (main, menu) = openAccountTab(signedIn = false)
        tap(viewWithTextIn(menu.requireView(), "Как это работает"))
        val page = main.waitForScreen<HowItWorksFragment>()
        waitUntil { texts(page.requireView()).contains("Как продать") }
        main.onBackPressed()
        tap(viewWithTextIn(menu.requireView(), "Безопасная сделка"))
        val safeDeal = main.waitForScreen<SafeDealFragment>()
        assertTrue(texts(safeDeal.requireView()).contains("Продавец получает деньги после получения заказа"))
    }
}
