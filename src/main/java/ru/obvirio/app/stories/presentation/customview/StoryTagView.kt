package ru.obvirio.app.stories.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A product tag on a story slide: its title and price, and the recommended retail price when there
 * is one. In the story editor a tag is moved by dragging; dropped below deleteY from the bottom it
 * is deleted.
 */
@SuppressLint("ViewConstructor")
class StoryTagView(context: Context, val isInteractive: Boolean = false) : LinearLayout(context) {

    interface OnDeleteListener {
        fun onTagDeleted(tag: StoryTagView)
        fun showControls()
        fun hideControls()
    }

    private val titleView = TextView(context)
    private val priceView = TextView(context)
    private val rrpPriceView = TextView(context)

    var mProductId: Long? = null
    var mTitle: String? = null
    var mPrice: String? = null
    var mRRPPrice: String? = null

    var title: String?
        get() = mTitle
        set(value) {
            mTitle = value
            titleView.text = value
        }

    var price: String?
        get() = mPrice
        set(value) {
            mPrice = value
            priceView.text = value
        }

    var rrpPrice: String?
        get() = mRRPPrice
        set(value) {
            mRRPPrice = value
            rrpPriceView.text = value
            rrpPriceView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /** The height above the bottom edge that a tag must be dropped into to be deleted. */
    var deleteY: Float = 0f

    private var deleteListener: OnDeleteListener? = null
    private var touchX = 0f
    private var touchY = 0f

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(16, 8, 16, 8)
        rrpPriceView.visibility = View.GONE
        addView(titleView)
        addView(priceView)
        addView(rrpPriceView)
    }

    fun setOnDeleteActionListener(listener: OnDeleteListener) {
        deleteListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = deleteListener ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.rawX - x
                touchY = event.rawY - y
            }
            MotionEvent.ACTION_MOVE -> {
                listener.hideControls()
                x = event.rawX - touchX
                y = event.rawY - touchY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val parentHeight = (parent as? View)?.height ?: 0
                if (parentHeight > 0 && y + height > parentHeight - deleteY) listener.onTagDeleted(this)
                listener.showControls()
            }
        }
        return true
    }
}
