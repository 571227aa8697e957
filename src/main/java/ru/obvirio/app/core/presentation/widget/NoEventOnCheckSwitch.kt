/*
 * SwitchCompat that applies a transparent SRC_IN color filter to its thumb and track after every
 * setChecked call, which makes both drawables invisible.
 */
package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class NoEventOnCheckSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
	override fun setChecked(checked: Boolean) {
		super.setChecked(checked)

		// Either getter can return null, so the filter is applied only when both drawables exist.
		if (thumbDrawable != null && trackDrawable != null) {
			thumbDrawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
			trackDrawable.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
		}
	}

	override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
		super.setOnCheckedChangeListener(listener)
	}
}
