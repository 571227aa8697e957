/*
 * A bottom sheet that lists one sale's products. setItems swaps in the products and the tap
 * listener, then redraws the list.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SaleItem

/**
 * A sheet listing the products of one sale.
 */
class BottomItemDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Sums use spaces as group separators. The symbols are a copy, so they must be assigned back
     * to take effect.
     */
    private val adapter = SaleItemBottomAdapter(DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    })

    init {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sale_items, null)
        view.findViewById<RecyclerView>(R.id.saleItemsList).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, adapter alone means the
            // RecyclerView's own property.
            adapter = this@BottomItemDialog.adapter
        }
        view.findViewById<android.view.View>(R.id.saleItemsClose).setOnClickListener(AwaitingSalesClickListener(3, this))
        setContentView(view)
    }

    fun setItems(products: List<SaleItem.Product>, listener: SaleItemBottomAdapter.onItemClickListener) {
        adapter.itemClickListener = listener
        adapter.items = products
        adapter.notifyDataSetChanged()
    }
}
