/*
 * Bottom sheet that holds a view binding, the target product and a listener told of the chosen
 * size. Reading binding before it is assigned throws.
 */
package ru.obvirio.app.accountfollowprice.presentation

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.databinding.BottomSizeDialogBinding

class SizeBottomDialog(context: Context) : BottomSheetDialog(context) {

    lateinit var binding: BottomSizeDialogBinding

    var productId: Long? = null

    var listener: SizeDialogListener? = null

    interface SizeDialogListener {
        fun onSizeSelected(productId: Long, sizeId: Long)
    }
}
