/*
 * Handles clicks for both order adapters, with behaviour chosen by kind. Kind 0 reports the order
 * bound to an OrderItemAdapter. Any other kind asks the fragment's interaction listener to close,
 * and does nothing if either listener is null.
 */
package ru.obvirio.app.accountorders.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class AdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = adapter as OrderItemAdapter
                val listener = adapter.listener
                val item = adapter.item
                // item is non-null whenever rows exist, because getItemCount returns 0 for a null
                // order. The !! only throws if item is cleared after binding.
                listener.itemsClick(item!!)
            }
            else -> {
                (adapter as OrdersAdapter).listener?.let { ordersListener ->
                    val listener =
                        ordersListener.fragment.listener as AccountOrdersFragment.OnFragmentInteractionListener?
                    listener?.onClose()
                }
            }
        }
    }

}
