package ru.obvirio.app.core.presentation

import android.widget.ProgressBar

/**
 * A progress bar with the value it was last animated to, so the next animation starts there.
 */
class AnimatedProgressViewHolder(val progressBar: ProgressBar) {
    var progress: Float = 0f
}
