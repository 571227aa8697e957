/*
 * Handles two toggle buttons on the cart screen, chosen by kind. One shows or hides the expandable
 * tooltip text and swaps the close icon. The other switches the adapter's edit mode and uses the
 * title text to hold which mode is on.
 */
package ru.obvirio.app.cart.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentCartBinding
import androidx.core.view.isVisible
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

public class CartClickListener(
    public val binding: FragmentCartBinding,
    public val fragment: NewCartFragment,
    public val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val c = fragment
        val b = binding

        when (kind) {
            0 -> with(b.expandableTvText2) {
                // The analytics event is sent only when the tooltip opens, not when it closes.
                if (isVisible) {
                    hide()
                    b.closeImage.setImageResource(R.drawable.ic_cart_inactive)
                } else {
                    c.trackEvent(mapOf("action" to "tooltip_safe"))
                    show()
                    b.closeImage.setImageResource(R.drawable.ic_profile_active)
                }
            }
            else -> with(b.titleText) {
                // The current title is the only record of the mode. A title equal to the cart
                // string means edit mode is off, so entering edit mode sets the adapter flag,
                // renames the title and tracks "edit". Any other title leads back to normal mode
                // without tracking.
                if (text == c.getText(R.string.cart)) {
                    c.getAdapter().setEditMode(true)
                    text = c.getText(R.string.my_list_title)
                    c.trackEvent(mapOf("action" to "edit"))
                } else {
                    c.getAdapter().setEditMode(false)
                    text = c.getText(R.string.cart)
                }
            }
        }
    }
}
