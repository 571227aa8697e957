/*
 * A compound view for one account menu row. It inflates a layout with a title and two count
 * labels, fills them from XML attributes during construction, and lets callers change them later.
 * The text setters and Int setters show a label when given a value and hide it on null or zero.
 */
package ru.obvirio.app.accountmenu.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show

class AccountMenuItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView: TextView?
    private val redCountView: TextView?
    private val greyCountView: TextView?

    init {
        // Attaches the inflated layout directly to this LinearLayout, so the views found below are
        // its children.
        val view = LayoutInflater.from(context).inflate(R.layout.account_menu_item, this, true)
        titleView = view.findViewById(R.id.account_menu_item_title)
        redCountView = view.findViewById(R.id.account_menu_item_red_count)
        greyCountView = view.findViewById(R.id.account_menu_item_grey_count)

        // The typed array is read once and recycled right afterwards, as the platform requires.
        context.obtainStyledAttributes(attrs, R.styleable.AccountMenuItem).apply {
            processAttr(
                redCountAttr = getText(R.styleable.AccountMenuItem_menu_item_red_count_attr),
                greyCountAttr = getText(R.styleable.AccountMenuItem_menu_item_grey_count_attr),
                titleAttr = getText(R.styleable.AccountMenuItem_menu_item_title)
            )
            recycle()
        }
    }

    /**
     * Shows and fills only the labels whose attribute is present. An absent attribute leaves that
     * label at the visibility set in the layout, because nothing is hidden here.
     */
    private fun processAttr(redCountAttr: CharSequence?, greyCountAttr: CharSequence?, titleAttr: CharSequence?) {
        if (titleAttr != null) {
            titleView!!.show()
            titleView!!.text = titleAttr
        }

        if (redCountAttr != null) {
            redCountView!!.show()
            redCountView!!.text = redCountAttr
        }

        if (greyCountAttr != null) {
            greyCountView!!.show()
            greyCountView!!.text = greyCountAttr
        }
    }

    fun setTitle(text: String?) {
        if (text != null) {
            titleView?.show()
            titleView?.text = text
        } else titleView?.hide()
    }

    fun setRedCount(text: String?) {
        if (text != null) {
            redCountView?.show()
            redCountView?.text = text
        } else redCountView?.hide()
    }

    fun setGreyCount(text: String?) {
        if (text != null) {
            greyCountView?.show()
            greyCountView?.text = text
        } else greyCountView?.hide()
    }

    /**
     * Zero hides the label. Any other value, negatives included, is shown as its decimal text, so
     * 3 shows "3".
     */
    fun setRedCount(count: Int) {
        if (count != 0) {
            redCountView?.show()
            redCountView?.text = count.toString()
        } else redCountView?.hide()
    }

    fun setGreyCount(count: Int) {
        if (count != 0) {
            greyCountView?.show()
            greyCountView?.text = count.toString()
        } else greyCountView?.hide()
    }
}
