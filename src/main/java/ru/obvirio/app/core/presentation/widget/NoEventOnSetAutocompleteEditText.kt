/*
 * Keeps its own copy of the registered TextWatchers so that setText can detach them all, change
 * the text and reattach them. As a result, programmatic text changes trigger no watcher callbacks
 * at all, afterTextChanged included.
 */
package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * This is a autocomplete drop down menu field which does not invoke [TextWatcher.onTextChanged]
 * and [TextWatcher.beforeTextChanged] on [setText]
 */
class NoEventOnSetAutocompleteEditText(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
	/**
	 * Null until the first watcher is added; removing a watcher before then is a no-op.
	 */
	private var watchers: ArrayList<TextWatcher>? = null

	override fun addTextChangedListener(watcher: TextWatcher) {
		if (watchers == null) {
			watchers = arrayListOf()
		}
		watchers?.add(watcher)
		super.addTextChangedListener(watcher)
	}

	override fun removeTextChangedListener(watcher: TextWatcher) {
		watchers?.remove(watcher)
		super.removeTextChangedListener(watcher)
	}

	override fun setText(text: CharSequence?, type: TextView.BufferType?) {
		// Calls super directly so the loop does not change watchers while it iterates over them.
		watchers?.forEach { super.removeTextChangedListener(it) }
		super.setText(text, type)
		watchers?.forEach { super.addTextChangedListener(it) }
	}
}
