package ru.obvirio.app.order.presentation

import android.view.View

/** Raises the checkout's header while its content is scrolled away from the top. */
class ScrollChangeListener(private val fragment: OrderFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.setHeaderElevation(scrollY > 0)
    }
}
