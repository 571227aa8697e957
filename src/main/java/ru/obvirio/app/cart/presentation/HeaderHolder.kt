/*
 * Wraps the inflated cart header binding as a RecyclerView holder that binds no data and sets no
 * listeners.
 */
package ru.obvirio.app.cart.presentation

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.databinding.ItemCartHeaderBinding

class HeaderHolder(val binding: ItemCartHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
