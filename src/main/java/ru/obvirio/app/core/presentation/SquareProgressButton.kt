package ru.obvirio.app.core.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows while its action runs: loading disables it and dims it until the action
 * finishes.
 */
class SquareProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    fun showLoading() {
        isEnabled = false
        alpha = 0.5f
    }

    fun startLoading() = showLoading()

    /** Ends the loading; the button takes taps again when enabled is true. */
    fun setLoadingFinished(enabled: Boolean) {
        isEnabled = enabled
        alpha = 1f
    }
}
