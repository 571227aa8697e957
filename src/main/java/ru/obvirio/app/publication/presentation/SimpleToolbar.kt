/*
 * Custom toolbar view that inflates its own layout and shows an optional title. It routes the back
 * button through a replaceable listener and opens the support chat from a second button.
 */
package ru.obvirio.app.publication.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.obvirio.app.R
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.core.presentation.setVisible

class SimpleToolbar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val titleView: TextView

    var title: String
        get() {
            return titleView.text.toString()
        }
        set(value) {
            // A blank title such as "  " hides the title view but is still set as its text, so the
            // getter returns the blank string.
            val hasText = value.isNotBlank()
            titleView.setVisible(hasText)
            titleView.text = value
        }

    /**
     * The default listener calls onBackPressed only when the context is an AppCompatActivity; for
     * any other context the safe cast yields null and a back tap does nothing. A newly assigned
     * listener takes effect on the next tap, because the click handler reads this property each
     * time.
     */
    var onClickListener = object : ToolbarClickListener {
        private val activity = context as? AppCompatActivity

        override fun onBackClick() {
            activity?.onBackPressed()
        }
    }

    /**
     * Property initializers run before this block, so onClickListener already exists when the
     * click handlers are set. Inflating with attachToRoot true adds the layout as children of this
     * view, which lets findViewById find them.
     */
    init {
        with(LayoutInflater.from(context)) {
            inflate(R.layout.comp_toolbar_simple, this@SimpleToolbar, true)
        }
        titleView = findViewById(R.id.text_toolbar_title)

        findViewById<View>(R.id.button_back_comp_custom_tool_bar).setOnClickListener {
            onClickListener.onBackClick()
        }
        findViewById<View>(R.id.button_support_comp_custom_tool_bar).setOnClickListener {
            SDKsChat.openChat()
        }
        checkSupportAndActivate()
    }

    /**
     * The support button shows only when the support chat is set up (SDKsChat, from the
     * server's settings) as the toolbar is made; a tap opens the support chat.
     */
    private fun checkSupportAndActivate() {
        findViewById<View>(R.id.button_support_comp_custom_tool_bar).setVisible(SDKsChat.config != null)
    }

    interface ToolbarClickListener {

        fun onBackClick()
    }
}
