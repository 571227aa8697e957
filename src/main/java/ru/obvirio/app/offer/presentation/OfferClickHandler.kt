/*
 * Handles the offer screen's button clicks by either calling the fragment's listener or pushing
 * events into the fragment's eventSubject. The submit path reads the typed price and checks it
 * against a fixed floor of 5000, the product's current price, and 71% of that price. It then
 * either shows a toast and rewrites the input, or emits an OfferPrice event.
 */
package ru.obvirio.app.offer.presentation

import android.view.View
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.presentation.hideKeyboard
import ru.obvirio.app.core.presentation.showToast

/**
 * Click listener of the offer screen. The [type] selects the action:
 * 0 goes back, 1 reloads the offer state, 2 adds to cart, any other value submits the offered price.
 */
class OfferClickHandler(
    val fragment: OfferFragment,
    val type: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.listener?.goBack()
            1 -> fragment.eventSubject.onNext(OfferContract.Event.GetOfferState(
                productId = fragment.productIdLazy.value,
                sizeId = fragment.sellerIdLazy.value,
                offerId = fragment.sourceIdLazy.value,
            ))
            2 -> fragment.listener?.openCart()
            else -> with(fragment.binding) {
                // The keyboard is hidden before any check, so it closes whether the price is
                // rejected or sent.
                fragment.activity?.hideKeyboard()
                val priceString = commentInput.text.toString()
                if (priceString.isBlank()) {
                    fragment.context?.showToast(fragment.getString(R.string.str_offer_error_price_is_empty))
                } else {
                    val price = BigDecimal(priceString)
                    // The offer details and the product's current price must both be loaded by
                    // now, because the !! assertions throw otherwise.
                    val offerDetails = fragment.state.offerDetails!!
                    val maxPrice = offerDetails.product.currentPrice!!
                    // The fixed floor is checked first, so a price under 5000 gets this toast even
                    // when the current price itself is below 5000.
                    if (price < BigDecimal(5000)) {
                        fragment.context?.showToast(fragment.getString(R.string.str_offer_error_min_price))
                    } else if (price > maxPrice) {
                        fragment.context?.showToast(
                            fragment.getString(R.string.str_offer_error_max_price)
                        )
                        // Replaces the input with one below the price, e.g. 12000 gives 11999;
                        // seven significant digits are kept, rounded down, so 123456789 gives 123456700.
                        commentInput.setText(
                            (maxPrice - BigDecimal.ONE).round(MathContext(7, RoundingMode.DOWN))
                                .setScale(0, RoundingMode.HALF_DOWN).toPlainString()
                        )
                    } else {
                        // The lowest allowed offer is 71% of the current price
                        val minPrice = (maxPrice * BigDecimal(71)).divide(BigDecimal(100), RoundingMode.HALF_UP)
                        // For example, a current price of 10000 gives 10000 * 71 / 100 = 7100, so
                        // 7000 is rejected and 8000 goes through. The divide keeps the scale of
                        // the product.
                        if (price < minPrice) {
                            fragment.context?.let { context ->
                                val message = fragment.getString(R.string.str_offer_error_min_price_percent)
                                // The minimum is shown rounded half up to whole units, together
                                // with the current currency symbol.
                                val formattedPrice = fragment.context?.let {
                                    it.getString(
                                        R.string.text_rub,
                                        minPrice.setScale(0, RoundingMode.HALF_UP).toPlainString(),
                                        currentCurrency()?.symbol
                                    )
                                }
                                context.showToast("$message ($formattedPrice)")
                            }
                            // The input is reset to the minimum rounded up, so 7100.40 becomes
                            // 7101 and resubmitting it passes the check.
                            commentInput.setText(
                                minPrice.setScale(0, RoundingMode.UP)
                                    .intValueExact()
                                    .toString()
                            )
                        } else {
                            // Only a price from 5000 up, and between 71% and 100% of the current
                            // price, reaches here. The buyer's nickname and avatar become the
                            // title and photo, and the seller's id becomes the userId.
                            fragment.eventSubject.onNext(
                                OfferContract.Event.OfferPrice(
                                    productId = fragment.productIdLazy.value,
                                    sizeId = fragment.sellerIdLazy.value,
                                    price = price,
                                    title = fragment.state.offerDetails!!.buyer.nickname,
                                    photo = fragment.state.offerDetails!!.buyer.avatarPath,
                                    userId = fragment.state.offerDetails!!.seller.id,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
