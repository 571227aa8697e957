/*
 * Forwards tab selections to the handler built by the cart fragment's latest render, so switching
 * tabs redraws from that state.
 */
package ru.obvirio.app.cart.presentation

import com.google.android.material.tabs.TabLayout

class CartTabSelectedListener(private val fragment: NewCartFragment) : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

  override fun onTabSelected(tab: TabLayout.Tab?) {
    // Null tabs are ignored; a null stateHandler before the first render also makes selection a
    // no-op.
    tab ?: return
    fragment.stateHandler?.invoke(tab)
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }
}
