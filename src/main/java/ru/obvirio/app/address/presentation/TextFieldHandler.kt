package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldHandler(
    private val state: MutableState<String>,
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // The callback runs before the held state changes.
        callback(p1)
        state.value = p1
    }
}

class TextFieldHandlerMutable(
    private val state: MutableState<TextFieldValue>,
    private val callback: (String) -> Unit
) : (TextFieldValue) -> Unit {

    override fun invoke(p1: TextFieldValue) {
        state.value = p1
        // Only the plain text reaches the callback. Selection and composition stay in the held
        // state.
        callback(p1.annotatedString.text)
    }
}
