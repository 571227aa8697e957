/*
 * Marks the brands first-time popup as shown by writing a boolean flag to the app preferences
 * whenever the bottom sheet dialog is dismissed, using the dialog's own context rather than the
 * callback argument.
 */
package ru.obvirio.app.catalogmenunew.presentation

import android.content.DialogInterface
import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.preferences

class BrandsPopupDismissListener(
    val dialog: BottomSheetDialog
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        dialog.context.preferences().edit {
            putBoolean("FIRST_TIME_POPUP_SHOWN.BRANDS", true)
        }
    }
}
