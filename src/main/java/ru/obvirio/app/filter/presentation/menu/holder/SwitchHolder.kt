/*
 * Keeps the binding of a filter row with a switch so an adapter can set its views.
 */
package ru.obvirio.app.filter.presentation.menu.holder

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.databinding.ItemFilterSwitchBinding

class SwitchHolder(val binding: ItemFilterSwitchBinding) : RecyclerView.ViewHolder(binding.root)
