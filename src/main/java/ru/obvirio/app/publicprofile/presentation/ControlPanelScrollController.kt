/*
 * A RecyclerView scroll listener whose onScrolled checks the sign of dy, the vertical scroll
 * delta, plus an empty nested OnViewStateListener interface.
 */
package ru.obvirio.app.publicprofile.presentation

import androidx.recyclerview.widget.RecyclerView

class ControlPanelScrollController : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling in either direction fails with a NullPointerException.
        if (dy > 0) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Declares no members, so implementing it imposes no methods on the implementer.
     */
    interface OnViewStateListener {
    }
}
