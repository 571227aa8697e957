/*
 * Holds the cart footer's bound views and forwards taps on its two contact buttons to a
 * FooterListener.
 */
package ru.obvirio.app.cart.presentation

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.databinding.ItemCartFooterBinding

class FooterHolder(val binding: ItemCartFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object

    /**
     * The contact buttons under the cart: the phone and the support chat.
     */
    fun bind(listener: FooterListener?, analyticsSender: AnalyticsSender) {
        // With a null listener, the handlers are still set but do nothing. Rebinding replaces the
        // earlier handlers.
        binding.contactPhoneButton.setOnClickListener { listener?.onContinueShopping() }
        binding.contactChatButton.setOnClickListener { listener?.onCheckout() }
    }

    interface FooterListener {
        fun onContinueShopping()
        fun onCheckout()
    }
}
