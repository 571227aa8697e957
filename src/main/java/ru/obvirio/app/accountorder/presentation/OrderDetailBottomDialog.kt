/*
 * Shows an order's products in a bottom sheet. Construction inflates the layout, sets it as
 * content and attaches the list adapter. setItemClickListener passes product taps to the given
 * listener, and setOrder fills the title and the list, so the order is set before show is called.
 */
package ru.obvirio.app.accountorder.presentation

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.databinding.DialogOrderDetailBinding

/**
 * A bottom sheet listing an order's products. [isAll] marks the finished orders.
 */
class OrderDetailBottomDialog(context: Context, val isAll: Boolean = false) : BottomSheetDialog(context) {

    val binding: DialogOrderDetailBinding = DialogOrderDetailBinding.inflate(LayoutInflater.from(context))

    private val adapter = OrderDetailBottomAdapter()

    init {
        setContentView(binding.root)
        binding.dialogOrderRv.adapter = adapter
        binding.dialogOrderClose.setOnClickListener(ClickRouter(0, this))
    }

    fun setItemClickListener(listener: OrderDetailBottomAdapter.ItemClickListener) {
        adapter.listener = listener
    }

    fun setOrder(order: OrderItem) {
        binding.dialogOrderTitle.text = order.status
        adapter.items = order.products
        // items is replaced whole, so the entire list is redrawn.
        adapter.notifyDataSetChanged()
    }
}
