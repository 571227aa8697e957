/*
 * Saves a shared-preferences flag when a bottom sheet is dismissed, so a one-time sheet is not
 * shown again. The index picks the flag: 0 marks the leave popup as shown, and any other value
 * marks the bargain hints as shown.
 */
package ru.obvirio.app.product.presentation

import android.content.DialogInterface
import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.sharedPreferences

class BottomSheetDismissListener(
    val dialog: BottomSheetDialog,
    val index: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (index) {
            0 -> {
                ProductFragment.run {
                    dialog.context.sharedPreferences().edit {
                        putBoolean("FIRST_TIME_LEAVE_POPUP_SHOWN.PRODUCT", true)
                    }
                }
            }
            else -> {
                ProductFragment.run {
                    dialog.context.sharedPreferences().edit {
                        // Case 7 of ProductFragmentSupplier reads this key before deciding whether
                        // to show the hints.
                        putBoolean("FIRST_TIME_BARGAIN_HINTS_SHOWN.PRODUCT", true)
                    }
                }
            }
        }
    }
}
