/*
 * Sends a click on a wishlist product to the fragment listener taken from the holder, picking the
 * callback by the operation code set at construction. The listener is looked up anew on each
 * click, and a null holder or listener makes the click do nothing.
 */
package ru.obvirio.app.accountwishlist.presentation

import android.view.View
import ru.obvirio.app.core.data.responses.ProductResponseV2

class WishlistItemClickListener(
        private val fragmentHolder: FragmentHolder?,
        private val product: ProductResponseV2,
        private val operation: Int
): View.OnClickListener{

    /**
     * Takes its arguments in the reverse order of the primary constructor and always uses LOAD.
     */
    constructor(item: ProductResponseV2, listener: FragmentHolder?): this(listener, item, LOAD)

    override fun onClick(v: View){
        when (operation){
            LOAD -> {
                val listener = fragmentHolder?.getFragmentListener()
                // Only true opens the item. Any other value sends the price callback with the
                // product's price.
                when (product.isLiked) {
                    true -> listener?.onItemOpened(product.productId)
                    else -> listener?.onPriceChanged(product.productId, product.price)
                }
            }
            CLEAR -> {
                fragmentHolder?.getFragmentListener()?.onItemRemoved(product.productId)
            }
            FILL -> {
                fragmentHolder?.getFragmentListener()?.onSizeSelected(product.productId, "wishlist")
            }
            else -> {
                // Codes not listed in the companion open the item whether or not it is liked.
                fragmentHolder?.getFragmentListener()?.onItemOpened(product.productId)
            }
        }
    }

    companion object {
        private const val FILL = 0
        private const val LOAD = 1
        private const val CLEAR = 2
    }
}
