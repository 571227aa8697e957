/*
 * A bottom sheet holding a plain RecyclerView of one sale's products. The listener and the sale
 * are both forwarded to its adapter.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.core.domain.model.SaleItem

/**
 * A sheet with the products of one sale.
 */
class MySaleDetailBottomDialog(context: Context) : BottomSheetDialog(context) {

    private val adapter = MySaleDetailBottomAdapter()

    var itemClickListener: MySaleDetailBottomAdapter.ItemClickListener?
        get() = adapter.itemClickListener
        set(value) {
            adapter.itemClickListener = value
        }

    /**
     * Setting null, or a sale without products, empties the list. Each set redraws the whole list.
     */
    var shop: SaleItem? = null
        set(value) {
            field = value
            adapter.items = value?.products.orEmpty()
            adapter.notifyDataSetChanged()
        }

    init {
        setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified with this@ because inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@MySaleDetailBottomDialog.adapter
        })
    }
}
