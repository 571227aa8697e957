/*
 * Wraps a Button and switches it between two enabled looks. setAddedState shows the followed text
 * and icon, and setDefaultState shows the follow text and icon. Each places its drawable on top
 * through setDrawables.
 */
package ru.obvirio.app.product.presentation.widget

import android.widget.Button
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setDrawables

class ImageButton(val btn: Button) : CompositeButtonInterface {

    fun setAddedState() = with(btn) {
        isEnabled = true
        setText(R.string.product_price_followed)
        setDrawables(top = ContextCompat.getDrawable(context, R.drawable.ic_price_followed))
    }

    fun setDefaultState() = with(btn) {
        isEnabled = true
        setText(R.string.product_follow_price)
        setDrawables(top = ContextCompat.getDrawable(context, R.drawable.ic_price_follow))
    }
}
