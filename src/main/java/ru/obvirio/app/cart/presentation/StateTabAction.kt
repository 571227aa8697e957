package ru.obvirio.app.cart.presentation

import com.google.android.material.tabs.TabLayout
import ru.obvirio.app.databinding.FragmentCartBinding

/**
 * What selecting a tab shows, from the state last rendered: tab 0 the cart's orders, tab 1 the
 * unfinished orders under their header.
 */
class StateTabAction(
    private val state: CartContract.State,
    private val fragment: NewCartFragment,
    private val binding: FragmentCartBinding
) : (TabLayout.Tab) -> Unit {

    override fun invoke(tab: TabLayout.Tab) {
        val cart = state.cartState as? CartContract.State.CartState.Success
        val unfinished = state.unfinishedState as? CartContract.State.CartState.Success
        if (tab.position == 1) {
            fragment.adapter.setItems(unfinished?.list.orEmpty(), false, true)
        } else {
            fragment.adapter.setItems(cart?.list.orEmpty(), true, false)
        }
        binding.cartList.scrollToPosition(0)
    }
}
