/*
 * A clickable text span: a tap calls the listener's expertise-details callback and does nothing
 * when the listener is null.
 */
package ru.obvirio.app.cart.presentation

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import ru.obvirio.app.R

class ExpertiseDetailsSpan(
    private val listener: CartListener?,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onExpertiseDetailsClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link style first, so the underline and accent color
        // set next take precedence.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(context, R.color.accent)
    }
}
