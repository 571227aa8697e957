/*
 * Builds the bottom-sheet date picker for the account screen from three wheel pickers. Only the
 * middle picker is filled here, from the readyMonths array. Confirming and dismissing are handled
 * by listener objects that get the pickers, a second month array, the fragment and the dialog. The
 * dialog is returned as Any, so the caller must cast it.
 */
package ru.obvirio.app.myaccountinfo.presentation

import android.view.LayoutInflater
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R

class PickerDialogProvider(private val fragment: MyAccountInfoFragment) : () -> Any {

    override fun invoke(): Any {
        val dialog = BottomSheetDialog(fragment.requireContext())
        // The view is inflated with the dialog's context and no parent, and then becomes the
        // dialog's content.
        val view = LayoutInflater.from(dialog.context).inflate(R.layout.profile_datepicker, null)

        val picker1 = view.findViewById<WheelPicker>(R.id.picker1)
        val picker2 = view.findViewById<WheelPicker>(R.id.picker2)
        val picker3 = view.findViewById<WheelPicker>(R.id.picker3)

        val listD = fragment.resources.getStringArray(R.array.readyMonths).toList()
        picker2.data = listD

        // listA is not shown in any picker. It only goes to the confirm listener, next to the
        // month picker.
        val listA = fragment.resources.getStringArray(R.array.readyMonthsA)

        view.findViewById<View>(R.id.confirm_date).setOnClickListener(PickerConfirmClickListener(
                picker1,
                listA,
                picker2,
                picker3,
                fragment,
                dialog
        ))

        dialog.setOnDismissListener(DismissFocusListener(fragment))
        dialog.setContentView(view)

        return dialog
    }

}
