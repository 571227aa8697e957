/*
 * Keeps a sort row's binding so the sort list's adapter can reach its views.
 */
package ru.obvirio.app.filter.presentation.menu.holder

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.databinding.ItemSortBinding

class SortHolder(val binding: ItemSortBinding) : RecyclerView.ViewHolder(binding.root)
