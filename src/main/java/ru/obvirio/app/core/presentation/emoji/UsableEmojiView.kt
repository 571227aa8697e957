package ru.obvirio.app.core.presentation.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The emoji picker's panel; its backspace key is reported to [backspaceClickListener]. */
class UsableEmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnBackspaceClickListener {
        fun onBackspaceClick()
    }

    var backspaceClickListener: OnBackspaceClickListener? = null
}
