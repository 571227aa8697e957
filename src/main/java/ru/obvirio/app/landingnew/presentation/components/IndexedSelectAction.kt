package ru.obvirio.app.landingnew.presentation.components

/** A tap that selects the block at position; ShowAll is the closing tile's tap, which opens the whole list. */
open class IndexedSelectAction(val position: Int, val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onSelect(position)

    object ShowAll : IndexedSelectAction(-1, {})
}
