/*
 * Makes a clickable text span that sends taps to the listener's expertise-details callback and
 * draws its text underlined in the product chip background color.
 */
package ru.obvirio.app.cart.presentation

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import ru.obvirio.app.R

class OrderExpertiseSpan(
    private val listener: NewCartFragmentClickListener?,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // With a null listener, a tap does nothing.
        listener?.onExpertiseDetailsClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(context, R.color.product_chip_bg)
    }
}
