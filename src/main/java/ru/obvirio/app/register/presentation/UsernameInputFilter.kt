/*
 * Rewrites typed or pasted user-name text as an InputFilter. A run of whitespace becomes one "_",
 * any other character outside ASCII letters, digits and "_" is dropped, and capitals are
 * lowercased. Text that already conforms passes through unchanged.
 */
package ru.obvirio.app.register.presentation

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

/**
 * Turns typed text into a valid user name: whitespace becomes "_", other symbols are dropped, letters are lowercased.
 */
class UsernameInputFilter(private val fragment: RegisterFragment) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source != "") {
            val needsFilter = source.toString().contains(Regex("\\s+")) ||
                source.toString().contains("[^a-zA-Z_0-9]+".toRegex()) ||
                source.toString().contains("[A-Z]".toRegex())
            if (needsFilter) {
                // Whitespace is replaced first. Otherwise the symbol pass would delete it, and "a
                // b" would become "ab" instead of "a_b".
                var filterd = source.replace("\\s+".toRegex(), "_")
                filterd = filterd.replace("[^a-zA-Z_0-9]+".toRegex(), "")
                filterd = filterd.replace("[A-Z]".toRegex()) { it.value.lowercase() }
                // A result of exactly "_", such as a typed space, is only returned. Any other
                // result is written into the full text with setText, and the caret is placed after
                // it: typing "Ab!" at offset 3 inserts "ab" and puts the caret at 5.
                if (filterd != "_") {
                    val fullText = dest?.replaceRange(dstart, dend, filterd) ?: filterd
                    fragment.binding.usernameInput.setText(fullText)
                    fragment.binding.usernameInput.setSelection(dstart + filterd.length)
                }
                return filterd
            }
            return source
        }
        return source
    }
}
