package ru.obvirio.app.accountproductsnew.presentation

/**
 * The adapter's listener on the products screen: the row buttons' ProductActionClickListener hands
 * deletes and selections to it and reaches the screen through fragment.
 */
abstract class AdapterCallbacks(val fragment: AccountProductsNewFragment) : AccountProductsNewAdapter.InteractionListener {

    abstract fun onDelete(productId: Long)

    abstract fun onItemSelected(productId: Long)
}
