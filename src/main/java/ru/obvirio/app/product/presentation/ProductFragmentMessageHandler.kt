/*
 * Handles an error callback by showing a message dialog on the fragment. Index 0 shows the
 * invalid-bargain-size error, and any other index shows the failed-bargain title and message.
 */
package ru.obvirio.app.product.presentation

import ru.obvirio.app.R

class ProductFragmentMessageHandler(
    val fragment: ProductFragment,
    val index: Int
) :
    (String) -> Unit {
    /**
     * The incoming string is ignored, and both dialogs take their text only from string resources.
     */
    override fun invoke(string: String) {
        when (index) {
            0 -> {
                ProductFragment.run {
                    fragment.showMessageDialog(
                        fragment.getString(R.string.dialog_error),
                        fragment.getString(R.string.invalid_bargain_size)
                    )
                }
            }
            else -> {
                ProductFragment.run {
                    fragment.showMessageDialog(
                        fragment.getString(R.string.product_bargain_error_title),
                        fragment.getString(R.string.place_bargain_fail)
                    )
                }
            }
        }
    }
}
