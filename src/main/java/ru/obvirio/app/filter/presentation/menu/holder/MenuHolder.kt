/*
 * Keeps a filter row's binding so a menu adapter can set its views directly.
 */
package ru.obvirio.app.filter.presentation.menu.holder

import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.databinding.ItemFilterRowBinding

class MenuHolder(val binding: ItemFilterRowBinding) : RecyclerView.ViewHolder(binding.root)
