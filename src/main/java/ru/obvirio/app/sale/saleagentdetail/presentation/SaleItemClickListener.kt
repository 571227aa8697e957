/*
 * Forwards a click on a nested sale item to the holder's clickListener with the sale's productId.
 * Both variant branches do the same thing, and a null clickListener leaves the click unhandled.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import android.view.View
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class SaleItemClickListener(
    private val holder: AgentSalesAdapter.Holder.NestedSalesItemAdapter.ItemHolder,
    private val sale: Sale,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                holder.clickListener?.
                invoke(sale.productId)

            }
            else -> {holder.clickListener?.
            invoke(sale.productId)
            }
        }

    }

}
