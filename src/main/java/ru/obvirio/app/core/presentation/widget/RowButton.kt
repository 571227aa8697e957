/*
 * A LinearLayout subclass that is built only through its protected no-argument constructor.
 */
package ru.obvirio.app.core.presentation.widget

import android.widget.LinearLayout

class RowButton protected constructor() : LinearLayout(null) {
	fun setText(text: String) {
		throw NullPointerException()
	}
}
