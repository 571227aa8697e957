/*
 * Bottom sheet dialog in the app's bottom-sheet theme that shows the order-items layout. Its close
 * button dismisses the dialog.
 */
package ru.obvirio.app.order.presentation

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.obvirio.app.R
import ru.obvirio.app.databinding.DialogOrderItemsBinding

class BottomItemDialog constructor(
     context: Context,
) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * Property initialisers run before the init block, so the binding already exists when
     * setContentView uses it.
     */
    val binding = DialogOrderItemsBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }
    }
}
