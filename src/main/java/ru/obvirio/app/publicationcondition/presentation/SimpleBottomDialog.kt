/*
 * A bottom sheet dialog that shows a title, a picker and a confirm view from one inflated binding.
 * Callers set the title, load the picker data and register a confirm action, which receives the
 * picker's current position.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.databinding.DialogPickerSimpleBinding

class SimpleBottomDialog(context: Context) : BottomSheetDialog(context) {
    private val binding = DialogPickerSimpleBinding.inflate(LayoutInflater.from(context))

   /**
    * This block sits after the binding property, so the binding is already initialized when it is
    * used as content.
    */
   init {
       setContentView(binding.root)
   }

    val titleView = binding.title
    val picker = binding.picker
    private val confirmView = binding.confirm

    fun setTitleText(title: String) {
        titleView.text = title
    }

    fun setData(data: MutableList<*>) {
        picker.setData(data)
    }

    fun setConfirmAction(confirmAction: (Any?) -> Unit) {
        confirmView.setOnClickListener {
            // The action gets the position picked; the dialog then closes.
            confirmAction(picker.currentItemPosition)
            dismiss()
        }
    }
}
