/*
 * Opens the agent reports from the sales menu, confirms report 9503 on its detail screen, and
 * checks that both the stub server's sales and the screen show it confirmed.
 */
package ru.obvirio.app.sales

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment

/** The agent reports; one is confirmed. */
@RunWith(RobolectricTestRunner::class)
class AgentReportsTest : SalesTestBase() {

    @Test
    fun confirmAnAgentReport() {
        val main = openSales("Отчёты агента")
        main.waitForScreen<SaleAgentListFragment>()
        waitForTexts(main, "Отчёт по заказу № 9503", "Ждёт подтверждения")

        tap(viewWithText(main, "Отчёт по заказу № 9503"))
        main.waitForScreen<SaleAgentFragment>()
        waitForTexts(main, "Заказ № 9503", "Подтвердить отчёт")
        tap(viewWithText(main, "Подтвердить отчёт"))
        // The confirmation reaches the server asynchronously, so it is polled for before the text
        // is checked.
        waitUntil { sales().sales.getValue(9503).report.confirmed }
        waitForTexts(main, "Отчёт подтверждён")
        assertTrue(sales().sales.getValue(9503).report.confirmed)
    }
}
