package ru.obvirio.app.product.presentation.widget

import android.widget.Button
import androidx.core.content.ContextCompat
import ru.obvirio.app.core.presentation.setDrawables

/**
 * Both states re-enable the button and swap its text and top drawable. They differ only in the
 * resource ids used.
 */
class ImageButton(val btn: Button) : CompositeButtonInterface {

    fun setAddedState() = with(btn) {
        isEnabled = true
        setText(2132018502)
        setDrawables(top = ContextCompat.getDrawable(context, 2131231277))
    }

    fun setDefaultState() = with(btn) {
        isEnabled = true
        setText(2132017904)
        setDrawables(top = ContextCompat.getDrawable(context, 2131231276))
    }
}
