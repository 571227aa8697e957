package ru.obvirio.app.filter.presentation.viewholder.size

/**
 * SizeGridAdapter.ActionListener declares nothing, so nothing is overridden.
 */
class SizesViewHolderSizeGridAdapter1 : SizeGridAdapter.ActionListener
