/*
 * getItemOffsets reserves the space and onDraw paints into it. Both use the same position test, so
 * paint never lands outside the reserved space.
 */
package ru.obvirio.app.accountorders.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

/**
 * A grey band between the rows of a list, below every row but the last.
 */
class GrayBlockDivider(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 8dp in pixels, truncated: at density 2.75 it is 22px.
     */
    private val height = (8 * context.resources.displayMetrics.density).toInt()
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.grey_block) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION, as for a view being removed, gets no offset. With 5 items, rows 0 to 3 get
        // the band and row 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The band spans the list's width inside its horizontal padding, starting at the
            // child's bottom edge.
            c.drawRect(
                parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (child.bottom + height).toFloat(), paint
            )
        }
    }
}
