package ru.obvirio.app.counterpartedit.presentation

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a name field to letters, spaces and hyphens, for an entrepreneur's name (kind 0) and a
 * legal entity's person (kind 1) alike.
 */
class CounterpartInputFilter(val kind: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetter() || it == ' ' || it == '-' }
        return if (kept.length == end - start) null else kept
    }
}
