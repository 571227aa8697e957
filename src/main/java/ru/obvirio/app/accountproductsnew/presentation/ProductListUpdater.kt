/*
 * Fills the products list for one of two tabs when invoked with a tab index. Index 0 shows the
 * products that need editing, and any other index shows those in moderation; both lists come in at
 * construction. An empty list hands off to the fragment's showEmptyState with the stored type.
 * Otherwise the tab hint is set, the list is shown, the empty screen is hidden, and the adapter
 * receives the list tagged with its product state.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.R
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.databinding.FragmentAccountProductsNewBinding

class ProductListUpdater(
    private val secondEditionProducts: List<NewProductRemote>,
    private val fragment: AccountProductsNewFragment,
    private val type: Int,
    private val binding: FragmentAccountProductsNewBinding,
    private val inProgressProducts: List<NewProductRemote>
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        with (fragment) {
            with (binding) {
                // Index 1, like any other nonzero value, takes the moderation branch.
                when (state) {
                    0 -> {
                        if (secondEditionProducts.isEmpty()) {
                            showEmptyState(type)
                        } else {
                            statusText.setText(R.string.products_tab_need_edit_hint)
                            productsList.setVisible(true)
                            emptyScreen.gone()
                            adapter.setProducts(ProductState.SECOND_EDITION, secondEditionProducts)
                        }
                    }
                    else -> {
                        if (inProgressProducts.isEmpty()) {
                            showEmptyState(type)
                        } else {
                            statusText.setText(R.string.products_tab_in_moderation_hint)
                            productsList.setVisible(true)
                            emptyScreen.gone()
                            adapter.setProducts(ProductState.NEED_MODERATION, inProgressProducts)
                        }
                    }
                }
            }
        }
    }

}
