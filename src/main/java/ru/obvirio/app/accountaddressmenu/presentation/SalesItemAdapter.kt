/*
 * Shows sales in one or two cards: a header group and, when present, a second group. Each card
 * holds a count line, a formatted total and a nested list of sale rows. The outer adapter picks a
 * card's list and sum by position and hands the list to a nested adapter, which is created once
 * per card and reused. Both adapters share one DecimalFormat.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.LongStringBuildHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.databinding.ItemSaleConfirmBinding
import ru.obvirio.app.databinding.ItemSaleProductMiniBinding
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class SalesItemAdapter : RecyclerView.Adapter<SalesItemAdapter.Holder>(){

    var headerItems: List<Sale> = emptyList()
    /**
     * Starts as the same empty list as headerItems. Assigning headerItems later does not change
     * this property, so both must be set separately.
     */
    var items: List<Sale> = headerItems

    var headerSum = BigDecimal.ZERO
    var sum: BigDecimal = BigDecimal.ZERO

    /**
     * One formatter, with its grouping separator set to a space through LongStringBuildHelper, is
     * shared with every nested adapter so all amounts are formatted alike.
     */
    private val numberFormat = DecimalFormat().also {
        LongStringBuildHelper.applyGroupingSeparator(' ', it)
    }

    // The second section is shown only when there are items for it
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else 2

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // Position 0 takes the header list and sum, and position 1 the second list and sum. These
        // locals shadow the properties for the rest of the method.
        val items = if (position == 0) headerItems else items
        val sum = if (position == 0) headerSum else sum

        holder.binding.run {
            val context = holder.itemView.context
            // In the header, exactly one sale uses a fixed string instead of the plural; 3 sales
            // give manyProducts with quantity 3. The second card always uses the sales plural.
            productsCountTv.text = if (position == 0){
                if (items.size == 1) context.getString(R.string.myAccount_addressMenu_confirmAddress_manyProducts) else context.resources.getQuantityString(R.plurals.manyProducts,  items.size, items.size)
            } else {
                context.resources.getQuantityString(R.plurals.myAccount_addressMenu_deliverSales_sales, items.size, items.size)
            }

            // The currency symbol comes from the first sale only and is null when the list is
            // empty.
            sumTv.text = context.getString(R.string.priceWithCurrency, "${numberFormat.format(sum)}", items.firstOrNull()?.currency?.symbol)

            // The nested adapter is attached on the first bind and reused when the same card is
            // bound again. Its list is then replaced, and notifyDataSetChanged redraws every row.
            if (saleItemListRv.adapter == null) saleItemListRv.adapter = Holder.NestedSalesItemAdapter(numberFormat)
            (saleItemListRv.adapter as Holder.NestedSalesItemAdapter).let {
                it.sales = items
                it.notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemSaleConfirmBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class Holder(val binding: ItemSaleConfirmBinding) : RecyclerView.ViewHolder(binding.root){

        companion object {
            const val VIEW_TYPE = 0
        }

        class NestedSalesItemAdapter(val numberFormat: DecimalFormat) : RecyclerView.Adapter<NestedSalesItemAdapter.ItemHolder>(){

            var sales: List<Sale> = emptyList()

            override fun getItemCount(): Int = sales.size

            /**
             * Each row shows the sale's image and brand, plus price and income formatted with the
             * shared formatter and that sale's own currency symbol.
             */
            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                val sale = sales[position]
                holder.binding.run {
                    ImageLoader.load(itemSaleSimpleIv, sale.image)
                    itemSaleBrandTv.text = sale.brand
                    itemSalePriceTv.text = holder.itemView.context.getString(
                        R.string.priceWithCurrency,
                        numberFormat.format(sale.price),
                        sale.currency.symbol
                    )

                    itemSaleIncomeTv.text = holder.itemView.context.getString(
                        R.string.sale_saleAwaitingItem_income,
                        numberFormat.format(sale.income),
                        sale.currency.symbol
                    )
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = ItemHolder(
                ItemSaleProductMiniBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            class ItemHolder(val binding: ItemSaleProductMiniBinding) : RecyclerView.ViewHolder(binding.root){
                companion object {
                    const val VIEW_TYPE = 0
                }
            }
        }
    }
}
