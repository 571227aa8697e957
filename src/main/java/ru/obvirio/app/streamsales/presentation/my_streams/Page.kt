/*
 * Tab title paired with the page it selects.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

data class Page constructor(
    val title: String,
    val selectedPage: SelectedPage,
)
