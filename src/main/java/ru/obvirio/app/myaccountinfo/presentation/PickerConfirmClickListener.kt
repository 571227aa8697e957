/*
 * Confirms a wheel picker bottom sheet for either the account birth date or the sale time
 * interval, depending on which secondary constructor built the listener. The private constructor
 * stores generic Any? slots whose meaning depends on the mode, and onClick casts them back. The
 * slot order in each secondary constructor must therefore match the casts in its branch. Both
 * branches close the dialog.
 */
package ru.obvirio.app.myaccountinfo.presentation

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.product.presentation.MultiCaseLambda
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmErrorHandler
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmEventAdapter
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

class PickerConfirmClickListener private constructor(
    private val mode: Int,
    private val picker: WheelPicker?,
    private val dialog: BottomSheetDialog,
    private val owner: Any?,
    private val state: Any?,
    private val view: Any?,
    private val host: Any?,
) : View.OnClickListener {

    /**
     * Mode 0 slots: owner holds pickerDay, state holds pickerYear, view holds values and host
     * holds the fragment.
     */
    constructor(
        picker: WheelPicker?,
        values: Array<String>,
        pickerDay: WheelPicker?,
        pickerYear: WheelPicker?,
        fragment: MyAccountInfoFragment,
        dialog: BottomSheetDialog,
    ) : this(0, picker, dialog, pickerDay, pickerYear, values, fragment)

    /**
     * Mode 1 slots: owner holds the sale fragment, view holds tv and host holds text.
     */
    constructor(
        fragment: SaleConfirmFragment,
        picker: WheelPicker?,
        state: SaleConfirmContract.State.SaleState.Success,
        tv: TextView,
        dialog: BottomSheetDialog,
        text: TextView,
    ) : this(1, picker, dialog, fragment, state, tv, text)

    override fun onClick(view: View) {
        if (this.mode != 0) {
            val owner = this.owner as SaleConfirmFragment
            if (owner.selectedTime == null) {
                // When nothing has been chosen yet, the first item of the wheel is used, which
                // requires a non-null picker.
                val data = picker!!.data
                owner.selectedTime = data[0]?.toString()
            }
            val state = this.state as SaleConfirmContract.State.SaleState.Success
            val intervals = state.timeIntervals
            val selectedTime = owner.selectedTime
            // first throws when no interval has a matching description; a null timeIntervals list
            // skips the request.
            val interval = intervals?.first { it.description == selectedTime }?.id
            val selectedTime2 = owner.selectedTime
            val tv = this.view as TextView
            tv.text = selectedTime2
            tv.setTextColor(ContextCompat.getColor(dialog.context, R.color.black))
            if (interval != null) {
                owner.api.setTimeInterval(owner.orderId, interval.toLong())
                    .applySchedulers()
                    .subscribe(
                        SaleConfirmEventAdapter(2, MultiCaseLambda(state, 9, host as TextView)),
                        SaleConfirmEventAdapter(3, SaleConfirmErrorHandler(0, dialog)),
                    )
            }
            // The dialog closes at once, without waiting for the request to finish.
            dialog.dismiss()
        } else {
            val day = picker?.data?.get(picker.currentItemPosition)
            // The month name comes from values at the position of the wheel passed as pickerDay;
            // the result is "day month year", the same form that DatePickerTouchListener splits.
            val month = (this.view as Array<String>)[(owner as WheelPicker).currentItemPosition]
            val pickerYear = state as WheelPicker?
            val year = pickerYear?.data?.get(pickerYear.currentItemPosition)
            (host as MyAccountInfoFragment).binding.emailInput.setText("$day $month $year")
            dialog.dismiss()
        }
    }
}
