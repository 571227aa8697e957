/*
 * Confirms seed sale 9501 through the pickup time screen. confirmScreen confirms the first item,
 * rejects the second, and opens the confirm screen. saveTheSecondTimeSlot picks a wheel position
 * in a bottom sheet and waits for the server to store interval 2. The tests then confirm with that
 * slot, come back and find the saved slot shown, or confirm without a slot and expect a toast and
 * an unchanged status.
 */
package ru.obvirio.app.sales

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemFragment
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

/** A sale confirmed with the time slot in which the courier collects it. */
@RunWith(RobolectricTestRunner::class)
class SaleConfirmTest : SalesTestBase() {

    /**
     * This is the same decision path as in the awaiting sales test: sale_row_action on row 0
     * confirms and sale_row_details on row 1 rejects.
     */
    private fun confirmScreen(): ru.obvirio.app.main.presentation.MainActivity {
        val main = openSales("Ожидают подтверждения")
        main.waitForScreen<AwaitingSalesFragment>()
        waitForTexts(main, "Заказ № 9501")
        tap(viewWithText(main, "Заказ № 9501"))
        val sale = main.waitForScreen<AwaitingSaleItemFragment>()
        waitUntil { texts(main).count { it == "Ждёт решения" } == 2 }
        val items = sale.requireView().findViewById<RecyclerView>(R.id.salesList)
        tap(items.getChildAt(0).findViewById<TextView>(R.id.sale_row_action))
        // The first decision is awaited on the server before the second tap, so the two requests
        // arrive in order.
        waitUntil { sales().sales.getValue(9501).decisions[95011L] == true }
        tap(items.getChildAt(1).findViewById<TextView>(R.id.sale_row_details))
        waitForTexts(main, "Подтвердить продажу")
        tap(viewWithText(main, "Подтвердить продажу"))
        main.waitForScreen<SaleConfirmFragment>()
        waitForTexts(main, "Продажа № 9501", "Выберите время")
        return main
    }

    /** Picks the second slot on the time sheet's wheel and saves it on the server. */
    private fun saveTheSecondTimeSlot(main: ru.obvirio.app.main.presentation.MainActivity) {
        tap(viewWithText(main, "Выберите время"))
        // The wheel must hold its 3 slots before it is used; position 1 is the second slot.
        waitUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<WheelPicker>(R.id.picker)?.data?.size == 3 }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The false argument selects the position without animating the wheel.
        sheet.findViewById<WheelPicker>(R.id.picker)!!.setSelectedItemPosition(1, false)
        tap(sheet.findViewById(R.id.save)!!)
        // In the seed, position 1 corresponds to interval id 2, so this wait confirms which slot
        // was saved.
        waitUntil { sales().sales.getValue(9501).pickupIntervalId == 2L }
    }

    @Test
    fun confirmWithATimeSlot() {
        val main = confirmScreen()
        saveTheSecondTimeSlot(main)

        tap(viewWithText(main, "Подтвердить продажу"))
        waitUntil { sales().sales.getValue(9501).status == "CONFIRMED" }
        // the rejected skirt is on sale again, the blouse stays sold
        assertEquals("PUBLISHED", server.store().product(9602).status)
        assertEquals("SOLD", server.store().product(9601).status)
    }

    @Test
    fun aTimeSlotChosenOnAnEarlierVisitIsTheOneConfirmed() {
        val main = confirmScreen()
        saveTheSecondTimeSlot(main)

        // back on the sale and in again: the slot saved before is confirmed and shown at the end
        main.onBackPressed()
        main.waitForScreen<AwaitingSaleItemFragment>()
        waitForTexts(main, "Подтвердить продажу")
        tap(viewWithText(main, "Подтвердить продажу"))
        main.waitForScreen<SaleConfirmFragment>()
        // On the return visit the saved slot 14:00 – 18:00 is shown without being picked again.
        waitForTexts(main, "Продажа № 9501", "14:00 – 18:00")
        tap(viewWithText(main, "Подтвердить продажу"))
        waitUntil { sales().sales.getValue(9501).status == "CONFIRMED" }
        // The notice and its button text are read as one text; tapping it leads to the screen that
        // shows the courier's pickup time.
        waitForTexts(main, "Отклонённые вещи снова в продаже. Остальные упакуйте и передайте курьеру. Понятно")
        tap(viewWithText(main, "Отклонённые вещи снова в продаже. Остальные упакуйте и передайте курьеру. Понятно"))
        waitForTexts(main, "Курьер приедет 14:00 – 18:00")
    }

    @Test
    fun confirmingWithoutATimeSlotIsRefused() {
        val main = confirmScreen()
        tap(viewWithText(main, "Подтвердить продажу"))
        // With no slot chosen, the confirm is stopped with a toast and the server status stays
        // AWAITING.
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Выберите время, когда забрать вещи" }
        assertEquals("AWAITING", sales().sales.getValue(9501).status)
    }
}
