package ru.obvirio.app.address

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.databinding.FragmentOrderBinding
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment
import stubserver.AddressTestAccess
import stubserver.SalesEndpoints

/**
 * The address book opened by the seller's sale (its pickup address) and by the buyer's
 * unfinished order (its delivery address), each from its own screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddressChoiceTest : AddressTestBase() {

    @Test
    fun sellerChoosesThePickupAddressOfASale() {
        val main = startApp()
        // anna's sale 9501 waits for her decision: the blouse kept, the skirt refused, then confirmed
        tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), "Профиль"))
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Мои продажи"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val lists = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val awaiting = (0 until lists.adapter.count).first { lists.adapter.getItem(it).toString() == "Ожидают подтверждения" }
        lists.performItemClick(lists.getChildAt(awaiting), awaiting, awaiting.toLong())
        main.waitForScreen<AwaitingSalesFragment>()
        waitUntil { texts(main).contains("Заказ № 9501") }
        tap(viewWithText(main, "Заказ № 9501"))
        val items = main.waitForScreen<AwaitingSaleItemFragment>().requireView().findViewById<RecyclerView>(R.id.salesList)
        waitUntil { texts(main).count { it == "Ждёт решения" } == 2 }
        tap(items.getChildAt(0).findViewById<TextView>(R.id.sale_row_action))
        waitUntil { SalesEndpoints.state(server.store()).sales.getValue(9501).decisions[95011L] == true }
        tap(items.getChildAt(1).findViewById<TextView>(R.id.sale_row_details))
        waitUntil { texts(main).contains("Подтвердить продажу") }
        tap(viewWithText(main, "Подтвердить продажу"))
        main.waitForScreen<SaleConfirmFragment>()
        waitUntil { texts(main).contains("Выберите адрес, откуда забрать вещи") }

        tap(viewWithText(main, "Выберите адрес, откуда забрать вещи"))
        val menu = main.waitForScreen<AddressMenuFragment>()
        waitUntil { rows(menu).size == 2 }
        // with none chosen yet the first address is the current one, drawn so before the app has the answer to it
        // (it has it once its connections are idle, the answer read); then the second is tapped
        val connections = AndroidApplication.applicationComponent().okHttpClient().connectionPool
        waitUntil {
            AddressTestAccess.orderPickup(server.store(), 9501) == 7001L && isMarked(row(menu, "Тверская улица")) &&
                connections.idleConnectionCount() == connections.connectionCount()
        }
        tap(row(menu, "Невский проспект"))

        waitUntil { AddressTestAccess.orderPickup(server.store(), 9501) == 7002L }
        waitUntil { isMarked(row(menu, "Невский проспект")) }
        assertFalse(isMarked(row(menu, "Тверская улица")))
        // back on the sale, the chosen address is shown
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { texts(main).any { it.contains("Невский проспект, 20") } }
    }

    @Test
    fun buyerChoosesTheDeliveryAddressOfAnUnfinishedOrder() {
        val orderId = AddressTestAccess.placeOrder(server.store(), 1, 2) // anna's cart item of vintage_store
        val main = startApp()
        tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), "Корзина"))
        val cart = main.waitForScreen<NewCartFragment>()
        val list = cart.requireView().findViewById<View>(R.id.cartList)
        waitUntil { texts(list).contains("Заказ №$orderId") }
        val order = (0 until (list as RecyclerView).childCount).map { list.getChildAt(it) }.first { texts(it).contains("Заказ №$orderId") }
        tap(viewWithText(order, "Оплатить"))
        val checkout = FragmentOrderBinding.bind(main.waitForScreen<OrderFragment>().requireView())
        tap(checkout.separatorView)
        val menu = main.waitForScreen<AddressMenuFragment>()
        waitUntil { rows(menu).size == 2 }

        tap(row(menu, "Тверская улица"))

        waitUntil { AddressTestAccess.orderDelivery(server.store(), orderId) == 7001L }
        waitUntil { isMarked(row(menu, "Тверская улица")) }
        // the cart keeps its own delivery address
        assertEquals(7002L, AddressTestAccess.cartDelivery(server.store(), 1))
    }
}
