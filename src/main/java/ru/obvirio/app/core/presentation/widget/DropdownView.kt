package ru.obvirio.app.core.presentation.widget

import androidx.appcompat.widget.AppCompatEditText

class DropdownView protected constructor() : AppCompatEditText(null, null) {
	var listener: ItemSelectedListener? = null

	/**
	 * Only replaces the field's text. The listener is not invoked.
	 */
	fun setSelected(item: String) = setText(item)

	fun setData(data: List<String>) {
		throw NullPointerException()
	}

	interface ItemSelectedListener
}
