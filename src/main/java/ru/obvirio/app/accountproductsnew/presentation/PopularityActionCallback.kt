package ru.obvirio.app.accountproductsnew.presentation

/**
 * The action of the popularity sheet: it closes the sheet and opens the product, where the seller
 * can make the listing more attractive. type names the offer it came from (0 comments, 1 views,
 * 2 listing age, 3 likes).
 */
class PopularityActionCallback(
    private val fragment: AccountProductsNewFragment,
    private val productId: Long,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        fragment.popularityDialogLazy.value.dismiss()
        fragment.state.items.firstOrNull { it.productId == productId }?.let { fragment.listener?.onProductClick(it) }
    }
}
