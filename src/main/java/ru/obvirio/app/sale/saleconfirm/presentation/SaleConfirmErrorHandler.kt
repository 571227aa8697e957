package ru.obvirio.app.sale.saleconfirm.presentation

import android.app.Dialog
import android.widget.Toast
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.parseError

/**
 * A failed request of the sale confirmation: the message is shown and the dialog, if any, closed.
 */
class SaleConfirmErrorHandler(private val variant: Int, private val dialog: Dialog?) : (Any) -> Unit {

    override fun invoke(error: Any) {
        val context = dialog?.context ?: return
        val message = (error as? Throwable)?.parseError() ?: context.getString(R.string.error_common)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        if (variant == 0) dialog.dismiss()
    }
}
