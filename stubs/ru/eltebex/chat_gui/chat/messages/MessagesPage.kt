// Stands in for the support-chat SDK's (ru.eltebex) dialog page: the messages, a field and a button to
// send a text, and "attach" to send a file.
package ru.eltebex.chat_gui.chat.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.eltebex.chat_gui.IEltebexOnAttachmentClickListener
import ru.eltebex.chat_gui.chat.ChatActivity
import ru.eltebex.chat_gui.chat.messages.adapters.MessagesAdapter
import ru.eltebex.common_gui.b

class MessagesPage : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, checkNotNull(ChatActivity.component).createViewModelFactory())[MessagesViewModel::class.java]
    }

    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.k(MessagesViewModel.Event.SendFile(uri))
    }

    private var attachmentPanel: AlertDialog? = null

    /** The page's view model. */
    fun Z(): MessagesViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val adapter = MessagesAdapter { viewModel.k(it) }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            this.adapter = adapter
        }
        val error = TextView(context).apply { setPadding(32, 8, 32, 8) }
        val input = EditText(context).apply { hint = "Сообщение" }
        val attach = Button(context).apply {
            text = "+"
            contentDescription = "Прикрепить файл"
            setOnClickListener { onAttachClick() }
        }
        val send = Button(context).apply {
            text = "Отправить"
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    viewModel.k(MessagesViewModel.Event.SendText(text))
                    input.text = null
                }
            }
        }
        val inputRow = LinearLayout(context).apply {
            addView(attach)
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.submit(state.messages)
                    if (state.messages.isNotEmpty()) list.scrollToPosition(state.messages.size - 1)
                    error.text = state.error
                    error.visibility = b(state.error != null)
                    showAttachmentPanel(state.attachmentPanelShown)
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(error)
            addView(inputRow)
        }
    }

    /** A parent fragment or the activity may handle "attach" itself; otherwise the page offers its panel. */
    private fun onAttachClick() {
        var parent = parentFragment
        while (parent != null && parent !is IEltebexOnAttachmentClickListener) parent = parent.parentFragment
        val listener = (parent ?: activity) as? IEltebexOnAttachmentClickListener
        if (listener != null) listener.a() else viewModel.k(MessagesViewModel.Event.ShowAttachmentPanel(true))
    }

    private fun showAttachmentPanel(show: Boolean) {
        if (!show) {
            attachmentPanel?.dismiss()
            attachmentPanel = null
        } else if (attachmentPanel == null) {
            attachmentPanel = AlertDialog.Builder(requireContext())
                .setTitle("Прикрепить")
                .setItems(arrayOf("Файл")) { _, _ -> pickFile.launch("*/*") }
                .setOnDismissListener {
                    attachmentPanel = null
                    viewModel.k(MessagesViewModel.Event.ShowAttachmentPanel(false))
                }
                .show()
        }
    }

    override fun onDestroyView() {
        attachmentPanel?.setOnDismissListener(null)
        attachmentPanel?.dismiss()
        attachmentPanel = null
        super.onDestroyView()
    }
}
