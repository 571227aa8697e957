/*
 * Records that the first-time publication popup has been shown by storing true under a preferences
 * key whenever the bottom sheet is dismissed, by any means.
 */
package ru.obvirio.app.publication.presentation

import android.content.DialogInterface
import androidx.core.content.edit
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.preferences

class FirstTimePopupDismissListener(
    private val dialog: BottomSheetDialog
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        // The core-ktx edit block uses apply by default, so the write happens asynchronously.
        dialog.context.preferences().edit {
            putBoolean("FIRST_TIME_POPUP_SHOWN.PUBLICATION", true)
        }
    }

}
