/*
 * Drives the awaiting-sales flow for seed sale 9501 through the UI and checks the stub server's
 * sales state after the taps. Both tests open the list from the account menu and wait for the item
 * screen to show two undecided rows. They then decide item by item with each row's action and
 * details buttons. One test confirms one item and rejects the other; the other rejects both and
 * closes the sale. Most taps are followed by a wait on the server state, so later checks see the
 * earlier request applied.
 */
package ru.obvirio.app.sales

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment

/** The sales awaiting confirmation; a sale's items confirmed or rejected one by one. */
@RunWith(RobolectricTestRunner::class)
class AwaitingSalesTest : SalesTestBase() {

    @Test
    fun reviewASaleAndDecideOnItsItems() {
        val main = openSales("Ожидают подтверждения")
        main.waitForScreen<AwaitingSalesFragment>()
        waitForTexts(main, "Ожидает подтверждения", "Заказ № 9501")

        tap(viewWithText(main, "Заказ № 9501"))
        val sale = main.waitForScreen<AwaitingSaleItemFragment>()
        // Waiting until both rows show the undecided label means the RecyclerView has laid out
        // both children before getChildAt(0) and getChildAt(1) are read below.
        waitUntil { texts(main).count { it == "Ждёт решения" } == 2 }
        val items = sale.requireView().findViewById<RecyclerView>(R.id.salesList)

        // the blouse is confirmed, the skirt rejected: each decision reaches the server
        tap(items.getChildAt(0).findViewById<TextView>(R.id.sale_row_action))
        // On this screen sale_row_action records a confirmation (true) and sale_row_details
        // records a rejection (false), as the decisions map for items 95011 and 95012 shows.
        waitUntil { sales().sales.getValue(9501).decisions[95011L] == true }
        waitForTexts(main, "Подтверждено")
        tap(items.getChildAt(1).findViewById<TextView>(R.id.sale_row_details))
        waitUntil { sales().sales.getValue(9501).decisions[95012L] == false }
        waitForTexts(main, "Отклонено")

        // with every item decided, the sale can be confirmed
        waitForTexts(main, "Подтвердить продажу")
        // Deciding every item does not change the sale's own status on the server; it stays
        // AWAITING.
        assertEquals("AWAITING", sales().sales.getValue(9501).status)
    }

    @Test
    fun rejectingEveryItemCancelsTheSale() {
        val main = openSales("Ожидают подтверждения")
        main.waitForScreen<AwaitingSalesFragment>()
        waitForTexts(main, "Заказ № 9501")
        tap(viewWithText(main, "Заказ № 9501"))
        val sale = main.waitForScreen<AwaitingSaleItemFragment>()
        waitUntil { texts(main).count { it == "Ждёт решения" } == 2 }
        val items = sale.requireView().findViewById<RecyclerView>(R.id.salesList)
        tap(items.getChildAt(0).findViewById<TextView>(R.id.sale_row_details))
        waitUntil { sales().sales.getValue(9501).decisions[95011L] == false }
        // The second rejection is checked through the screen's rejected-sale text rather than the
        // server state.
        tap(items.getChildAt(1).findViewById<TextView>(R.id.sale_row_details))
        waitForTexts(main, "Продажа отклонена")

        // closing the sale cancels it on the server and puts the items back on sale
        tap(viewWithText(main, "Закрыть продажу"))
        waitUntil { sales().sales.getValue(9501).status == "CANCELED" }
        // Product 9601, the first item of the sale, is PUBLISHED again once the sale is canceled.
        assertEquals("PUBLISHED", server.store().product(9601).status)
    }
}
