/*
 * Two search states, item or user, each with a loading flag defaulting to false.
 */
package ru.obvirio.app.search.presentation.adapter.domain

sealed class SearchState {
    data class Item(val loading: Boolean = false) : SearchState()
    data class User(val loading: Boolean = false) : SearchState()
}
