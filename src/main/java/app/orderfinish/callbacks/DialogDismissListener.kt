/*
 * Reacts to a dialog closing in one of three ways picked by mode. It casts owner to the type that
 * mode expects, so a mismatched owner throws ClassCastException when the dialog is dismissed.
 */
package app.orderfinish.callbacks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity
import ru.eltebex.chat_gui.chat.messages.MessagesPage
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel
import ru.eltebex.common_gui.PermissionLauncher

// mode 0: order finish dialog, mode 1: chat attachment panel, any other mode: permission dialog
class DialogDismissListener(
    val mode: Int,
    val owner: Any
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> with(owner as OrderFinishActivity) {
                val orderNumber =
                    Intent().putExtra("order_id_public_extra", if (isSuccess) saleId else -1L)
                setResult(Activity.RESULT_OK, orderNumber)
                finish()
            }
            // Sends ShowAttachmentPanel(false) through the object that Z() returns on the page.
            1 -> (owner as MessagesPage).Z()
                .k(MessagesViewModel.Event.ShowAttachmentPanel(false))
            else -> (owner as PermissionLauncher).h = false
        }
    }
}
