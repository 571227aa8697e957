package ru.obvirio.app.accountwishlist.presentation

import android.view.View

/**
 * CANCEL and PICK select their branches. Any other operation reads the picker's current item.
 */
class SizeDialogClickListener(private val dialog: SizeBottomDialog, private val operation:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (operation) {
            CANCEL -> {
                dialog.dismiss()
            }
            PICK -> {
                dialog.also {
                    // The listener is optional. The !! only runs when one is set, and it throws if
                    // no product id was selected. The size under the picker is reported, or none.
                    it.fragmentListener?.let { listener ->
                        val productId = it.selectedProductId!!
                        val size = it.sizes.getOrNull(it.binding.picker.currentItemPosition)
                        listener.onSizesChanged(productId, if (size != null) longArrayOf(size.id) else longArrayOf())
                    }
                }.dismiss()
            }
            else -> {
                val position = dialog.binding.picker.currentItemPosition
                // A negative position means no item is current, so the dialog stays open.
                if (position >= 0){
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        private const val CANCEL = 0
        private const val PICK = 1
    }
}
