/*
 * Sets the cart's first-time popup flag in preferences when the popup is dismissed.
 */
package ru.obvirio.app.cart.presentation

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.preferences

public class FirstTimePopupDismissListener(public val dialog: BottomSheetDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dismissed: DialogInterface?) {
        // This uses the captured dialog's context, not the dismissed argument. apply() updates
        // memory at once and writes to disk asynchronously.
        dialog.context.preferences()
            .edit()
            .putBoolean("FIRST_TIME_POPUP_SHOWN.CART", true)
            .apply()
    }
}
