/*
 * Reacts to taps on the search box. With kind 0 it focuses the input and shows the keyboard; with
 * any other kind it clears the input's text.
 */
package ru.obvirio.app.search.user.presentation

import android.view.View
import ru.obvirio.app.core.presentation.showKeyboard
import ru.obvirio.app.databinding.FragmentSearchUsersBinding

class SearchBoxClickListener(
    val binding: FragmentSearchUsersBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(binding) {
            when (kind) {
                0 -> {
                    // Focus is requested first so that the input is the focused view when the
                    // keyboard is shown.
                    searchInput.requestFocus()
                    searchInput.showKeyboard()
                }
                else -> searchInput.setText(null)
            }
        }
    }
}
