// Stands in for the support-chat SDK's (ru.eltebex) form message: the operator's question and a button
// for each answer.
package ru.eltebex.chat_gui.chat.messages.adapters.holders

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel
import ru.eltebex.chat_sdk.entity.EltebexMessage

class ButtonViewHolder(
    private val root: LinearLayout,
    /** Where the chosen answer goes. */
    val M: (MessagesViewModel.Event) -> Unit,
) : RecyclerView.ViewHolder(root) {

    fun bind(message: EltebexMessage) {
        root.removeAllViews()
        root.addView(TextView(root.context).apply { text = message.text })
        for (button in message.buttons) {
            root.addView(Button(root.context).apply {
                text = button.text
                setOnClickListener { M.invoke(MessagesViewModel.Event.FormApplyClick(button.id)) }
            })
        }
    }
}
