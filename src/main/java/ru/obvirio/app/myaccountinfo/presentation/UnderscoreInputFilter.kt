package ru.obvirio.app.myaccountinfo.presentation

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

/**
 * Filter for the nickname field. Besides returning the cleaned text, it writes that text straight
 * into the field through the fragment binding.
 */
class UnderscoreInputFilter(private val fragment: MyAccountInfoFragment) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, destStart: Int, destEnd: Int): CharSequence {
        // An empty source is a deletion and passes through unchanged.
        return if (source != "") {
            if (Regex("[а-яА-Я]").containsMatchIn(source.toString()) ||
                    Regex("[^a-zA-Z_0-9]+").containsMatchIn(source.toString()) ||
                    Regex("[A-Z]").containsMatchIn(source.toString())) {
                // Whitespace becomes "_", other invalid characters are dropped, capitals are lowered
                return source.replace(Regex("\\s+"), "_")
                        .replace(Regex("[^a-zA-Z_0-9]+"), "")
                        .replace(Regex("[A-Z]")) { it.value.lowercase() }
                        .apply {
                            // A lone "_" from a typed space is only returned as the inserted text.
                            // Any other result, e.g. "Ab c" to "ab_c", is also written into the
                            // field in place of the typed text, with the cursor after it.
                            if (this.toString() != "_") {
                                fragment.binding.phoneInput.setText(dest?.replaceRange(destStart, destEnd, this) ?: this)
                                fragment.binding.phoneInput.setSelection(destStart + this.length)
                            }
                        }
            }
            // Text made only of lowercase Latin letters, digits and "_" is accepted as typed.
            source
        } else {
            source
        }
    }
}
