/*
 * Touch listener that ends a horizontal swipe on a row. On release it may reveal the right-hand
 * buttons. While buttons remain visible, it then gives the RecyclerView a
 * SwipeRecoveryTouchListener and turns off clicks on the rows attached at that moment.
 */
package ru.obvirio.app.almevik.presentation;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeReleaseTouchListener implements View.OnTouchListener {
    public final SwipeController controller;
    public final float dX;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeReleaseTouchListener(SwipeController swipeController, float dX, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.controller = swipeController;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean released = ((motionEvent.getAction() == MotionEvent.ACTION_CANCEL) || motionEvent.getAction() == MotionEvent.ACTION_UP);
        // swipeLocked is true only for the releasing event; any other action, ACTION_MOVE
        // included, clears it again.
        controller.swipeLocked = released;
        if (released) {
            // dX is fixed when the listener is built: dX = -350 sets RIGHT_VISIBLE, while dX =
            // -200 or any positive value leaves buttonsState as it was.
            if (dX < -300.0f) {
                controller.buttonsState = SwipeController.ButtonsState.RIGHT_VISIBLE;
            }
            // buttonsState may already be non-GONE from an earlier swipe, so this step can run
            // even when the current release did not pass the -300 threshold.
            if (controller.buttonsState != SwipeController.ButtonsState.GONE) {
                this.recyclerView.setOnTouchListener(new SwipeRecoveryTouchListener(controller, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
                int childCount = this.recyclerView.getChildCount();
                // getChildCount covers only the child views attached right now; views attached
                // later are not changed here.
                for (int j = 0; j < childCount; j++) {
                    this.recyclerView.getChildAt(j).setClickable(false);
                }
            }
        }
        return false;
    }
}
