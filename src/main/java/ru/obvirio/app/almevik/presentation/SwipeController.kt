/*
 * Lets a RecyclerView row be swiped left to show a delete button, and reports a tap on that button
 * through SwipeControllerActions. While no button is shown, onChildDraw draws the row at the swipe
 * offset and installs a SwipeReleaseTouchListener on the list. On finger up, onTouchUp puts the
 * row back, makes the items clickable again and fires the delete action if the release falls
 * inside buttonsRect. buttonsState, buttonsRect, swipeLocked and currentViewHolder hold the state
 * these paths share.
 */
package ru.obvirio.app.almevik.presentation

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import ru.obvirio.app.accountmenu.presentation.FillAccountPagerTouchListener

@SuppressLint("ClickableViewAccessibility")
class SwipeController(
    val buttonsActions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    enum class ButtonsState {
        GONE,
        RIGHT_VISIBLE
    }

    /**
     * The last row passed to onChildDraw; onTouchUp clears it to null.
     */
    var currentViewHolder: RecyclerView.ViewHolder? = null
    @JvmField
    var buttonsState = ButtonsState.GONE
    /**
     * Hit area of the revealed button; while it is null, a release never fires delete.
     */
    var buttonsRect: RectF? = null

    /**
     * While this is true, convertToAbsoluteDirection reports no swipe direction; onTouchUp clears
     * it.
     */
    @JvmField
    var swipeLocked = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /** A swipe only reveals the delete button; the row stays. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) = makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The offset that is actually drawn, clamped below while the button is shown.
        var mdX = dX

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonsState != ButtonsState.GONE) {
                if (buttonsState == ButtonsState.RIGHT_VISIBLE)
                    // For example, with BUTTONS_WIDTH 300, a swipe of dX = -120 is drawn at -300,
                    // so the button area stays uncovered, while dX = -450 stays at -450.
                    mdX = min(mdX, -BUTTONS_WIDTH)
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    mdX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else {
                // The listener receives this controller and the current draw arguments, and is
                // replaced on every swipe frame while no button is shown.
                recyclerView.setOnTouchListener(
                    SwipeReleaseTouchListener(
                        this, mdX, c, recyclerView, viewHolder, dY, actionState,
                        isCurrentlyActive
                    )
                )
            }
        }

        // When buttonsState is not GONE, the row is drawn only in the swipe branch above.
        if (buttonsState == ButtonsState.GONE) {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                mdX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        currentViewHolder = viewHolder
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 means ItemTouchHelper sees no swipe. The lock stays set only while a button
        // is still shown.
        if (swipeLocked) {
            swipeLocked = buttonsState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    // Runs the base drawing, bypassing this class's override.
    private fun drawDefault(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    companion object {

        /**
         * Minimum leftward offset, in pixels, kept while the button is revealed.
         */
        private const val BUTTONS_WIDTH = 300f

        // On finger release: puts the row back, makes the items clickable again
        // and fires the delete action if the revealed button was tapped.
        @JvmStatic
        fun onTouchUp(
            controller: SwipeController,
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean,
            event: MotionEvent
        ) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Draws the row at offset 0, back in its resting place.
                controller.drawDefault(
                    c,
                    recyclerView,
                    viewHolder,
                    0f,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                recyclerView.setOnTouchListener(FillAccountPagerTouchListener(1))
                for (i in 0 until recyclerView.childCount) {
                    recyclerView.getChildAt(i).isClickable = true
                }
                controller.swipeLocked = false
                // Delete fires only if buttonsRect is set, it contains the release point and the
                // button is visible.
                controller.buttonsRect?.let {
                    if (it.contains(event.x, event.y)) {
                        if (controller.buttonsState == ButtonsState.RIGHT_VISIBLE) {
                            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the
                            // row is no longer bound.
                            controller.buttonsActions.onDeleteClicked(viewHolder.bindingAdapterPosition)
                        }
                    }
                }
                // This reset runs on every release, whether or not delete fired.
                controller.buttonsState = ButtonsState.GONE
                controller.currentViewHolder = null
            }
        }

    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    interface SwipeControllerActions {
        fun onDeleteClicked(position: Int)
    }
}
