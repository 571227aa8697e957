/*
 * Click handler for the search field controls: mode 0 clears the input text, and any other mode
 * focuses the input and shows the keyboard.
 */
package ru.obvirio.app.search.product.presentation

import android.view.View
import ru.obvirio.app.core.presentation.showKeyboard
import ru.obvirio.app.databinding.FragmentSearchProductsBinding

class SearchFieldClickListener(
    private val binding: FragmentSearchProductsBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                binding.searchInput.setText(null)
            }
            else -> {
                binding.searchInput.requestFocus()
                binding.searchInput.showKeyboard()
            }
        }
    }
}
