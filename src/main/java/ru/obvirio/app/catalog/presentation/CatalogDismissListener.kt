package ru.obvirio.app.catalog.presentation

import android.content.DialogInterface

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.obvirio.app.core.presentation.preferences

// Remembers that the catalog onboarding popup has been shown once it is closed.
class CatalogDismissListener(val dialog: BottomSheetDialog) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, however the sheet closes, so the shown flag is always set.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        val editor = dialog.context.preferences().edit()
        editor.putBoolean("FIRST_TIME_POPUP_SHOWN.CATALOG", true)
        editor.apply()
    }
}
