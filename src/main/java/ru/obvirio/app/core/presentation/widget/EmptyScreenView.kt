/*
 * Empty-state panel that inflates view_empty_screen into itself and binds an image, title, date,
 * body text and action button. The initial image, title, text, button label and button visibility
 * come from the EmptyScreenView XML attributes. After that, callers can override any part through
 * resource-id or CharSequence setters. The title and date setters also show or hide their view
 * depending on whether the resulting text is blank. The text and button setters leave visibility
 * alone.
 */
package ru.obvirio.app.core.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.ViewEmptyScreenBinding

class EmptyScreenView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
	/**
	 * Binds to the children inflated in init, so it is read only after the inflate call there.
	 */
	private val binding: ViewEmptyScreenBinding
		by viewBinding(CreateMethod.BIND)

	init {
		val inflater = LayoutInflater.from(context)
		inflater.inflate(R.layout.view_empty_screen, this, true)
		if (context != null) {
			// Missing attributes fall back to resource 0 for the image and null for the texts. The
			// button stays visible because getBoolean defaults to true.
			val arr = context.obtainStyledAttributes(attrs, R.styleable.EmptyScreenView)
			if (arr != null) {
				binding.emptyScreenImage.setImageResource(arr.getResourceId(2, 0))
				binding.emptyScreenTitle.text = arr.getText(4)
				binding.emptyScreenText.text = arr.getText(3)
				binding.emptyScreenButton.text = arr.getText(1)
				binding.emptyScreenButton.setVisible(arr.getBoolean(0, true))
				// The TypedArray must be recycled after reading, so every read happens above this
				// call.
				arr.recycle()
			}
		}
	}

	fun setClickListener(action: View.OnClickListener) {
		binding.emptyScreenButton.setOnClickListener(action)
	}

	fun setTitle(@StringRes textId: Int) {
		binding.emptyScreenTitle.setText(textId)
		// Visibility follows the resolved text, so a string resource holding only spaces hides the
		// title.
		binding.emptyScreenTitle.setVisible(binding.emptyScreenTitle.text.isNotBlank())
	}

	fun setDate(@StringRes textId: Int) {
		binding.emptyScreenDate.setText(textId)
		binding.emptyScreenDate.setVisible(binding.emptyScreenDate.text.isNotBlank())
	}

	/**
	 * Unlike setTitle and setDate, this setter keeps the view's current visibility, even for empty
	 * text.
	 */
	fun setText(@StringRes textId: Int)  {
		binding.emptyScreenText.setText(textId)
	}

	fun setButtonText(@StringRes textId: Int)  {
		binding.emptyScreenButton.setText(textId)
	}

	fun setImage(@DrawableRes drawableRes: Int) {
		binding.emptyScreenImage.setImageResource(drawableRes)
	}

	fun setImage(drawable: Drawable?) {
		binding.emptyScreenImage.setImageDrawable(drawable)
	}

	fun setButtonVisible(isVisible: Boolean) {
		binding.emptyScreenButton.setVisible(isVisible)
	}

	fun setTitle(text: CharSequence)  {
		binding.emptyScreenTitle.text = text
		binding.emptyScreenTitle.setVisible(binding.emptyScreenTitle.text.isNotBlank())
	}

	fun setText(text: CharSequence) {
		binding.emptyScreenText.text = text
	}

	fun setDate(text: CharSequence)  {
		binding.emptyScreenDate.text = text
		binding.emptyScreenDate.setVisible(binding.emptyScreenDate.text.isNotBlank())
	}

	fun setButtonText(text: CharSequence) {
		binding.emptyScreenButton.text = text
	}

}
