/*
 * Nests Brand and History singletons and a User class with proOnly defaulting to false.
 */
package ru.obvirio.app.search.presentation.adapter.domain

sealed interface Title {

    data object Brand

    data object History

    data class User(
        val proOnly: Boolean = false,
    )
}
