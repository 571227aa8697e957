// Stands in for the support-chat SDK's (ru.eltebex) chat screen: a title with the connection's state
// over the dialog (MessagesPage).
package ru.eltebex.chat_gui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.eltebex.chat_gui.chat.di.ChatUiComponent
import ru.eltebex.chat_gui.chat.messages.MessagesPage
import ru.eltebex.chat_sdk.entity.EltebexChatState

class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The chat screen brings its own theme, whatever the host app's theme is.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // Without a component (the process was restarted) there is no chat to show.
        val factory = component?.createViewModelFactory() ?: return finish()
        val chatViewModel = ViewModelProvider(this, factory)[ChatViewModel::class.java]

        val title = TextView(this).apply {
            text = "Чат поддержки"
            textSize = 18f
            setPadding(32, 24, 32, 0)
        }
        val status = TextView(this).apply { setPadding(32, 0, 32, 16) }
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(status)
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, MessagesPage()).commitNow()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.state.collect {
                    status.text = when (it) {
                        EltebexChatState.CONNECTING -> "Подключение…"
                        EltebexChatState.ONLINE -> "Оператор на связи"
                        EltebexChatState.OFFLINE -> "Нет связи с чатом"
                    }
                }
            }
        }
    }

    companion object {
        private const val CONTAINER_ID = 0x00e1eb01

        /** The chat the screen shows; set by [open]. */
        @Volatile
        var component: ChatUiComponent? = null
            private set

        /** Opens the chat screen over the app, showing the chat of [component]. */
        fun open(context: Context, component: ChatUiComponent) {
            this.component = component
            context.startActivity(Intent(context, ChatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
