/*
 * Checks the buyer's orders list. In-progress and finished orders appear under separate menu
 * items, and the list survives a visit to an order's detail. It also loads more orders as it is
 * scrolled. The paging test adds orders straight into the stub server's state before the app
 * starts, so the first load already sees them.
 */
package ru.obvirio.app.account

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment

/** My purchases, in progress and finished. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest : AccountTestBase() {

    @Test
    fun purchasesInProgressAndFinished() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()

        tap(viewWithText(main, "Мои покупки"))
        main.waitForScreen<AccountOrdersFragment>()
        waitUntil { texts(main).containsAll(listOf("Покупки в работе", "Заказ № 9002", "Заказ № 9001")) }
        // Order 9003 is finished, so it must not appear among the purchases in progress.
        assertFalse(texts(main).contains("Заказ № 9003"))

        // Goes back to the account menu so the second menu item can be opened.
        main.onBackPressed()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Завершённые покупки"))
        waitUntil { texts(main).containsAll(listOf("Завершённые покупки", "Заказ № 9003")) }
        assertFalse(texts(main).contains("Заказ № 9002"))
    }

    @Test
    fun theListIsStillThereAfterAnOrderAndBack() {
        val main = openOrder9001()
        main.waitForScreen<OrderDetailFragment>()

        main.onBackPressed()
        main.waitForScreen<AccountOrdersFragment>()
        waitUntil { texts(main).containsAll(listOf("Заказ № 9002", "Заказ № 9001")) }
    }

    @Test
    fun aLongListLoadsPageByPage() {
        // eleven more paid orders: the first page holds ten, the rest comes when the list is scrolled
        val state = stubserver.AccountEndpoints.state(server.store())
        // Order 9002 serves as a template: each new order copies its seller, step times and items.
        val template = state.orders.getValue(9002)
        for (n in 1..11) {
            // The new ids run from 9101 to 9111.
            state.orders[9100L + n] = stubserver.AccountEndpoints.Order().apply {
                id = 9100L + n; buyerId = 1; sellerId = template.sellerId; this.state = "PAID"
                // Each copy's step times are shifted by its number n, so no two orders share the
                // same times.
                stepTimes.putAll(template.stepTimes.mapValues { it.value + n })
                items.addAll(template.items)
            }
        }
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Мои покупки"))
        val orders = main.waitForScreen<AccountOrdersFragment>()
        val list = orders.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ru.obvirio.app.R.id.ordersList)
        // The first page holds at least ten orders before the scroll.
        waitUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        // Scrolling to the last loaded row is what asks for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Thirteen is the 11 added orders plus 9001 and 9002, the two seeded orders in progress.
        waitUntil { list.adapter!!.itemCount == 13 }
        assertTrue(list.adapter!!.itemCount == 13)
    }
}
