/*
 * Opens the birth date bottom sheet on touch, first moving its three wheels to the date shown in
 * emailInput, read as day, month name and year separated by single spaces.
 */
package ru.obvirio.app.myaccountinfo.presentation

import android.view.MotionEvent
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import ru.obvirio.app.R
import timber.log.Timber

class DatePickerTouchListener(private val fragment: MyAccountInfoFragment): View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val fr = fragment
            val textState = fr.binding.emailInput.text
            val splitState = textState?.split(" ")
            val dialog = fr.datePickerDialog
            val pickerDaySame = dialog.findViewById<WheelPicker>(R.id.picker1)
            val pickerMonth = dialog.findViewById<WheelPicker>(R.id.picker2)
            val months = fr.resources.getStringArray(R.array.readyMonthsA)
            val pickerYear = dialog.findViewById<WheelPicker>(R.id.picker3)
            val day = splitState?.getOrNull(0)
            // Day and year are looked up in the wheels' own data lists and the month in the
            // readyMonthsA string array, so the month text must match an entry of that array
            // exactly.
            val dayIndex = day?.let {
                pickerDaySame?.data?.indexOf(it.trim())
            }
            if (dayIndex != null) {
                pickerDaySame?.setSelectedItemPosition(dayIndex, false)
            }
            val month = splitState?.getOrNull(1)
            val monthIndex = month?.let {
                months.indexOf(it)
            }
            Timber.d("Month: ${splitState?.getOrNull(1)}, index: $monthIndex")
            if (monthIndex != null) {
                pickerMonth?.setSelectedItemPosition(monthIndex, false)
            }
            val year = splitState?.getOrNull(2)
            val yearIndex = year?.let {
                pickerYear?.data?.indexOf(it.trim())
            }
            Timber.d("Year: ${splitState?.getOrNull(2)}, index: $yearIndex, data: ${pickerYear?.data}")
            if (yearIndex != null) {
                pickerYear?.setSelectedItemPosition(yearIndex, false)
            }
            // The dialog opens even when a part of the date is missing; the wheel for that part
            // keeps its current position.
            dialog.show()
        }
        // Returning true consumes every touch event, not only ACTION_DOWN.
        return true
    }
}
