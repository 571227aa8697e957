/*
 * When a bottom sheet dialog is shown, sizes its sheet to its content and opens it fully expanded.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R

class ExpandBottomSheetListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.run {
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning layoutParams makes the view request a new layout, so the changed height
            // is applied.
            layoutParams = layoutParams
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
