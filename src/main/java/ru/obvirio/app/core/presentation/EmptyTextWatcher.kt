package ru.obvirio.app.core.presentation

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing, for watchers that need only some of its methods.
 */
open class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
