/*
 * Reacts to a dialog being dismissed. The dialog code records in preferences that the public
 * profile first-time popup was shown, and any other code dismisses and navigates back from the
 * owning ProfileFragment.
 */
package ru.obvirio.app.publicprofile.presentation

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.presentation.preferences

class ProfileDismissListener(
    private val type: Int, private val owner: Any
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        when (type) {
            // Here owner must be a BottomSheetDialog; in the other branch it must be a
            // ProfileFragment.
            dialog -> {
                (owner as BottomSheetDialog).context.preferences().edit().putBoolean("FIRST_TIME_POPUP_SHOWN.PUBLIC_PROFILE", true).apply()

            }
            else -> {
                dialogInterface.dismiss()
                (owner as ProfileFragment).activity?.onBackPressed()
            }
        }
    }

    companion object {
        const val dialog = 0
    }
}
