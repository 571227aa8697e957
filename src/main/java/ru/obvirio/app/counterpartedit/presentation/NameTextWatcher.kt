/*
 * Keeps the cursor at the end of the name input: after each text change it posts a move of the
 * selection to the end of the text, 10 ms later.
 */
package ru.obvirio.app.counterpartedit.presentation

import android.text.Editable
import android.text.TextWatcher

import ru.obvirio.app.databinding.FragmentCounterpartEditBinding

internal class NameTextWatcher(private val binding: FragmentCounterpartEditBinding, private val fragment: CounterpartEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    /**
     * The length is read when the post runs, so the cursor goes to the end of the text as it
     * stands after the change and its filters.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.nameInputLayout.editText?.let { input ->
            val editText = binding.nameInputLayout.editText
            input.postDelayed({
                editText?.run { text?.let { setSelection(it.length) } }
            }, 10)
        }
    }
}
