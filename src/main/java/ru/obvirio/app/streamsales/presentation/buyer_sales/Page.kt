/*
 * Pairs a tab's display title with the page it selects.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

data class Page(
    val title: String,
    val selectedPage: SelectedPage
)
