/*
 * An AppCompatEditText used as a dropdown: setSelected writes the chosen item as its text, and it
 * can hold an optional ItemSelectedListener.
 */
package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class DropdownView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
	var listener: ItemSelectedListener? = null

	fun setSelected(item: String) = setText(item)

	fun setData(data: List<String>) {
		throw NullPointerException()
	}

	interface ItemSelectedListener
}
