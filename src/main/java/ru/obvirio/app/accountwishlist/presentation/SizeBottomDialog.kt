/*
 * A bottom sheet dialog that holds the size picker's view binding, the product it is shown for and
 * that product's sizes, and reports changes through SizeDialogListener.
 */
package ru.obvirio.app.accountwishlist.presentation

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.databinding.BottomSizeDialogBinding

class SizeBottomDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Being lateinit, binding throws if it is read before assignment.
     */
    lateinit var binding: BottomSizeDialogBinding
    var fragmentListener: SizeDialogListener? = null
    var selectedProductId: Long? = null

    /** The sizes shown in the picker, in its order. */
    var sizes: List<SizeValue> = emptyList()

    interface SizeDialogListener {
        // Receives the product id and the chosen sizes as a LongArray.
        fun onSizesChanged(productId: Long, sizes: LongArray)
    }
}
