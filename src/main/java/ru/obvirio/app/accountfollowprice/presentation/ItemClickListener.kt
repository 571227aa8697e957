/*
 * Routes a tap on one bound row to the FollowPriceListener method chosen by clickType, passing the
 * item's ids or price. When the listener is null, the tap is ignored.
 */
package ru.obvirio.app.accountfollowprice.presentation

import android.view.View
import java.math.BigDecimal
import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem

/**
 * [clickType]: 0 item, 1 price button, 2 container, any other value unfollow.
 */
class ItemClickListener(
    private val listener: FollowAdapter.FollowPriceListener?,
    private val item: FollowPriceItem,
    private val clickType: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        val item = item
        val listener = listener
        if (listener == null) return
        when (clickType) {
            // The source string passed here is always the fixed value "personal_page".
            0 -> listener.onItemClick(item.productId, "personal_page")
            // An item with no currentPrice is reported at BigDecimal.ZERO.
            1 -> listener.buyItem(item.productId, item.currentPrice ?: BigDecimal.ZERO)
            2 -> listener.onSizeClick(item.sellerId)
            else -> listener.onUnfollowClick(item.productId)
        }
    }
}
