package ru.obvirio.app.sales

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment

/** The sales in progress and completed; a sale's detail with its documents. */
@RunWith(RobolectricTestRunner::class)
class MySalesTest : SalesTestBase() {

    @Test
    fun salesInProgressAndCompleted() {
        val main = openSales("Продажи в работе")
        main.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(main, "Продажи в работе", "Заказ № 9502", "Подтверждена, ждём курьера")
        assertFalse(texts(main).contains("Заказ № 9503"))

        main.onBackPressed()
        val again = openSales("Завершённые продажи")
        again.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(again, "Завершённые продажи", "Заказ № 9503", "Завершена")
    }

    @Test
    fun aSaleDetailWithItsDocuments() {
        val main = openSales("Продажи в работе")
        main.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(main, "Заказ № 9502")
        tap(viewWithText(main, "Заказ № 9502"))
        main.waitForScreen<MySaleDetailFragment>()
        // the seller's part of the 5 200 ₽ jacket: 85%
        waitUntil { texts(main).any { it.replace('\u00a0', ' ') == "4 420 RUB" } }
        waitUntil { composeTexts(main).contains("Накладная") }
    }
}
