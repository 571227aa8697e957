/*
 * Touch listener placed on a RecyclerView that waits for the next press. It then replaces itself
 * with a listener that forwards every later event to SwipeController.onTouchUp, along with the
 * canvas, holder and swipe values captured here.
 */
package ru.obvirio.app.almevik.presentation;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecoveryTouchListener implements View.OnTouchListener {
    public final SwipeController controller;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeRecoveryTouchListener(SwipeController swipeController, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.controller = swipeController;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // setOnTouchListener replaces this listener, so after the first ACTION_DOWN this
            // object is no longer called, and any actions before that press are ignored.
            recyclerView.setOnTouchListener(new SwipeRecoveryTouchListener(controller, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive) {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The anonymous subclass overrides onTouch, so it never installs another
                    // listener and keeps forwarding until something else replaces it; returning
                    // false leaves each event to the RecyclerView's own handling.
                    SwipeController.onTouchUp(controller, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive, event);
                    return false;
                }
            });
        }
        return false;
    }
}
