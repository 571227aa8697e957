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
	 * CreateMethod.BIND binds to children that already exist, so the inflate in init must run
	 * before binding is first read.
	 */
	private val binding: ViewEmptyScreenBinding
		by viewBinding(CreateMethod.BIND)

	init {
		val inflater = LayoutInflater.from(context)
		inflater.inflate(R.layout.view_empty_screen, this, true)
		// With a null context, no XML attributes are applied.
		if (context != null) {
			// Index 0 sets button visibility and defaults to visible. Index 2 is the image and
			// passes 0 when absent.
			val arr = context.obtainStyledAttributes(attrs, R.styleable.EmptyScreenView)
			if (arr != null) {
				binding.c.setImageResource(arr.getResourceId(2, 0))
				binding.e.text = arr.getText(4)
				binding.d.text = arr.getText(3)
				binding.a.text = arr.getText(1)
				binding.a.setVisible(arr.getBoolean(0, true))
				arr.recycle()
			}
		}
	}

	fun setClickListener(action: View.OnClickListener) {
		binding.a.setOnClickListener(action)
	}

	/**
	 * Title and date hide themselves when blank. Text and button text never change visibility.
	 */
	fun setTitle(@StringRes textId: Int) {
		binding.e.setText(textId)
		binding.e.setVisible(binding.e.text.isNotBlank())
	}

	fun setDate(@StringRes textId: Int) {
		binding.b.setText(textId)
		binding.b.setVisible(binding.b.text.isNotBlank())
	}

	fun setText(@StringRes textId: Int)  {
		binding.d.setText(textId)
	}

	fun setButtonText(@StringRes textId: Int)  {
		binding.a.setText(textId)
	}

	fun setImage(@DrawableRes drawableRes: Int) {
		binding.c.setImageResource(drawableRes)
	}

	fun setImage(drawable: Drawable?) {
		binding.c.setImageDrawable(drawable)
	}

	fun setButtonVisible(isVisible: Boolean) {
		binding.a.setVisible(isVisible)
	}

	fun setTitle(text: CharSequence)  {
		binding.e.text = text
		binding.e.setVisible(binding.e.text.isNotBlank())
	}

	fun setText(text: CharSequence) {
		binding.d.text = text
	}

	fun setDate(text: CharSequence)  {
		binding.b.text = text
		binding.b.setVisible(binding.b.text.isNotBlank())
	}

	fun setButtonText(text: CharSequence) {
		binding.a.text = text
	}

}
