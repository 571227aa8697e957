package ru.obvirio.app.filter.domain

/** A sort order of the filter menu: its code (Filter.Selection.sort) and its label. */
data class SortItem(val id: Int, val title: String)
