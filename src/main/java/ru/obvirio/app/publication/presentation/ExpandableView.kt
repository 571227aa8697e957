/*
 * Inflates view_expandable into itself and fills a title and a description from the ExpandableView
 * XML attributes, both parsed as HTML. The description starts hidden, and each click on the whole
 * layout flips its visibility through the hide and show helpers. The title first gets the drawable
 * named in the attributes, then the more-icon as its end drawable.
 */
package ru.obvirio.app.publication.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.show

class ExpandableView : LinearLayout {

    private val descriptionView: TextView
    private val titleView: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_expandable, this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView, 0, 0)
        descriptionView = view.findViewById(R.id.descriptionView)
        titleView = view.findViewById(R.id.titleView)

        // Attribute indices: 0 - description text, 1 - title drawable, 2 - title text
        val descriptionText = attributes.getString(0)
        // If the attribute is absent, the -1 default is returned and no drawable is loaded.
        val textId = attributes.getResourceId(1, -1)

        val drawable: Drawable? = if (textId != -1) AppCompatResources.getDrawable(context, textId) else null

        titleView.apply {
            setDrawables(drawable)
            text = Html.fromHtml(attributes.getString(2))
        }
        descriptionView.apply {
            text = Html.fromHtml(descriptionText)
        }
        // The attributes are recycled only after every read above, because a recycled TypedArray
        // must not be read again.
        attributes.recycle()

        // The listener sits on the whole layout, so a tap on the title or on the shown description
        // toggles it.
        setOnClickListener {
            if (descriptionView.visibility == View.VISIBLE) descriptionView.hide()
            else descriptionView.show()
        }
        // The view always starts collapsed, whatever text the attributes supply.
        descriptionView.hide()
        titleView.setDrawables(end = ContextCompat.getDrawable(context, R.drawable.ic_text_more))
    }


}
