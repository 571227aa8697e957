/*
 * Click handler that toggles the visibility of commentInputLayout on each tap.
 */
package ru.obvirio.app.order.presentation

import android.view.View
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentOrderBinding

/** Shows or hides the promo code field. */
class BrandClickListener(private val kind: Int, private val binding: FragmentOrderBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Decides by the current visibility: VISIBLE hides the field, while INVISIBLE or GONE
        // shows it.
        binding.commentInputLayout.setVisible(binding.commentInputLayout.visibility != View.VISIBLE)
    }
}
