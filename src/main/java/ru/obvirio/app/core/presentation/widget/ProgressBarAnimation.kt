/*
 * Applies frame-by-frame linear interpolation to a ProgressBar's integer progress.
 */
package ru.obvirio.app.core.presentation.widget

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Animates the progress of [progressBar] from [startValue] to [endValue].
 */
class ProgressBarAnimation(
	private val progressBar: ProgressBar,
	private val startValue: Float,
	private val endValue: Float
) : Animation() {
	override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
		super.applyTransformation(interpolatedTime, t)

		// Example: start 20, end 80 and interpolatedTime 0.5 give 50.0. toInt truncates, so 50.9
		// would show as 50.
		val value = (endValue - startValue) * interpolatedTime + startValue
		progressBar.progress = value.toInt()
	}
}
