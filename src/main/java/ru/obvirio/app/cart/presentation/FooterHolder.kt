package ru.obvirio.app.cart.presentation

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.databinding.ItemCartFooterBinding

class FooterHolder(val binding: ItemCartFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * An empty companion still allows extension functions on FooterHolder.Companion.
     */
    companion object

    interface FooterListener {
        fun onContinueShopping()
        fun onCheckout()
    }
}
