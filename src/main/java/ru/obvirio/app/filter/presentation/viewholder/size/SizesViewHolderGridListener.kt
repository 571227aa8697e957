package ru.obvirio.app.filter.presentation.viewholder.size

/**
 * Overrides none of SizeGridAdapter.ActionListener's members (onChecked).
 */
abstract class SizesViewHolderGridListener : SizeGridAdapter.ActionListener
