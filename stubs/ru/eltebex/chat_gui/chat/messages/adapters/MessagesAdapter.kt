// Stands in for the support-chat SDK's (ru.eltebex) list of the dialog: the user's messages on the
// right, the operator's on the left; sounds and videos with a play button, forms with their answers.
package ru.eltebex.chat_gui.chat.messages.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.eltebex.chat_gui.chat.MediaPlayerAdapter
import ru.eltebex.chat_gui.chat.messages.MessagesViewModel
import ru.eltebex.chat_gui.chat.messages.adapters.holders.ButtonViewHolder
import ru.eltebex.chat_sdk.entity.EltebexAttachment
import ru.eltebex.chat_sdk.entity.EltebexMessage
import ru.eltebex.common_gui.b

class MessagesAdapter(private val onEvent: (MessagesViewModel.Event) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The player of the dialog's sounds and videos. */
    val i = MediaPlayerAdapter()

    private var messages: List<EltebexMessage> = emptyList()

    fun submit(messages: List<EltebexMessage>) {
        if (messages == this.messages) return
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when {
            message.buttons.isNotEmpty() -> FORM
            message.attachment?.type == "AUDIO" -> AUDIO
            message.attachment?.type == "VIDEO" -> VIDEO
            else -> TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        FORM -> ButtonViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 8, 32, 8)
        }, onEvent)
        AUDIO -> MessageAudioViewHolder(MediaMessageViews(parent.context), i)
        VIDEO -> MessageVideoViewHolder(MediaMessageViews(parent.context), i)
        else -> MessageTextViewHolder(TextView(parent.context).apply {
            setPadding(32, 8, 32, 8)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        when (holder) {
            is ButtonViewHolder -> holder.bind(message)
            is MessageAudioViewHolder -> holder.bind(message.attachment!!)
            is MessageVideoViewHolder -> holder.bind(message.attachment!!)
            is MessageTextViewHolder -> holder.bind(message)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        i.stop()
    }

    /** A text, or a file that opens in the device's viewer. */
    class MessageTextViewHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {
        fun bind(message: EltebexMessage) {
            val file = message.attachment
            view.text = if (file != null) "📎 ${file.name}" else message.text
            view.gravity = if (message.fromOperator) Gravity.START else Gravity.END
            view.setOnClickListener(if (file == null) null else View.OnClickListener {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(file.content)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    view.text = "📎 ${file.name}: нет приложения для файла"
                }
            })
        }
    }

    /** A sound: its play button plays it in the chat with [player]. */
    class MessageAudioViewHolder(val Q: MediaMessageViews, private val player: MediaPlayerAdapter) : RecyclerView.ViewHolder(Q.root) {
        lateinit var R: EltebexAttachment

        fun bind(attachment: EltebexAttachment) {
            R = attachment
            Q.d.text = attachment.name
            Q.e.visibility = b(true)
            Q.e.setOnClickListener {
                MediaPlayerAdapter.b(player, Q.d, R.content, R.name, MediaPlayerAdapter.PlayerType.AUDIO) { Q.e.visibility = b(true) }
                Q.e.visibility = b(false)
            }
        }
    }

    /** A video: its play button hands it to the device's video player through [player]. */
    class MessageVideoViewHolder(val Q: MediaMessageViews, private val player: MediaPlayerAdapter) : RecyclerView.ViewHolder(Q.root) {
        lateinit var R: EltebexAttachment

        fun bind(attachment: EltebexAttachment) {
            R = attachment
            Q.d.text = attachment.name
            y(this, true, 3)
            Q.e.setOnClickListener {
                player.a(Q.d, R.content, R.name, MediaPlayerAdapter.PlayerType.VIDEO, ::onStopped) { Q.d.text = it }
                y(this, false, 3)
            }
        }

        private fun onStopped() = y(this, true, 3)

        companion object {
            /** Shows or hides the parts of a video message: [which] 1 its play button, 2 its name, 3 both. */
            fun y(holder: MessageVideoViewHolder, visible: Boolean, which: Int) {
                if (which and 1 != 0) holder.Q.e.visibility = b(visible)
                if (which and 2 != 0) holder.Q.d.visibility = b(visible)
            }
        }
    }

    private companion object {
        const val TEXT = 0
        const val AUDIO = 1
        const val VIDEO = 2
        const val FORM = 3
    }
}
