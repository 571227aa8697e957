package ru.obvirio.app.account

import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.eltebex.chat_gui.chat.ChatActivity
import stubserver.AccountEndpoints

/** An order's detail: its status steps, its documents, the support chat and the delivery confirmation. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : AccountTestBase() {

    @Test
    fun statusStepsDocumentsAndConfirmingTheDelivery() {
        val main = openOrder9001()

        val detail = main.waitForScreen<OrderDetailFragment>()
        waitUntil { texts(main).containsAll(listOf("Заказ оформлен", "Заказ оплачен", "Передан в доставку", "Доставлен, подтвердите получение")) }
        assertTrue(texts(main).contains("Заказ № 9001. Вопросы по заказу — в чат поддержки"))

        // the documents are offered in a list
        tap(viewWithText(main, "Документы"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(android.R.id.list)
            ?: (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals(listOf("Кассовый чек", "Накладная"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        ShadowDialog.getLatestDialog().dismiss()

        // the chat icon by the order's questions opens the support chat
        tap(detail.requireView().findViewById(ru.obvirio.app.R.id.order_detail_footer_icon))
        assertEquals(ChatActivity::class.java.name, nextStartedIntent()!!.component!!.className)

        // the buyer confirms the delivery: the order is completed on the server and the screen shows it
        tap(viewWithText(main, "Подтвердить получение"))
        waitUntil { AccountEndpoints.state(server.store()).orders.getValue(9001).state == "COMPLETED" }
        waitUntil { texts(main).contains("Заказ получен") }
    }
}
