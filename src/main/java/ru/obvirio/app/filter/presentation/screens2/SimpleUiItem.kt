package ru.obvirio.app.filter.presentation.screens2

/**
 * A row of a choice list: its name, whether it is picked (a tap flips it), and what its info icon
 * opens.
 */
data class SimpleUiItem(
    val name: String,
    var selected: Boolean,
    val info: () -> Unit
)
