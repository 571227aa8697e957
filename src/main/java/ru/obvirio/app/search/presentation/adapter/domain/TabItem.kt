/*
 * Three tab variants, Parent, Brand and Search, each carrying a position defaulting to zero.
 */
package ru.obvirio.app.search.presentation.adapter.domain

sealed class TabItem {
    data class Parent(val position: Int = 0) : TabItem()
    data class Brand(val position: Int = 0) : TabItem()
    data class Search(val position: Int = 0) : TabItem()
}
