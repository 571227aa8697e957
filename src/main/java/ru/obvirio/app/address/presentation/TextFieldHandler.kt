/*
 * Text-field change handlers that store the new value in Compose state and forward the plain text
 * to a callback.
 */
package ru.obvirio.app.address.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldHandler(
    private val state: MutableState<String>,
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        callback(text)
        state.value = text
    }
}

class TextFieldHandlerMutable(
    private val state: MutableState<TextFieldValue>,
    private val callback: (String) -> Unit
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        state.value = value
        // Only the text reaches the callback; selection and composition stay in the stored
        // TextFieldValue.
        callback(value.annotatedString.text)
    }
}
