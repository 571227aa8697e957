/*
 * TextWatcher for brand text input. beforeTextChanged, onTextChanged and afterTextChanged each
 * throw NullPointerException whenever the watched text is edited.
 */
package ru.obvirio.app.filter.presentation.viewholder

import android.text.Editable
import android.text.TextWatcher

class BrandsTextWatcher : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun afterTextChanged(s: Editable?) {
        throw NullPointerException()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        throw NullPointerException()
    }


}
