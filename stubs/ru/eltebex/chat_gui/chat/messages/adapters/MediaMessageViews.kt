// Stands in for the support-chat SDK's (ru.eltebex) views of a sound or video message: the file's name
// and state (d) and its play button (e).
package ru.eltebex.chat_gui.chat.messages.adapters

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class MediaMessageViews(context: Context) {
    val d = TextView(context)
    val e = Button(context).apply { text = "▶" }
    val root = LinearLayout(context).apply {
        setPadding(32, 8, 32, 8)
        addView(e)
        addView(d)
    }
}
