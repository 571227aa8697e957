/*
 * Carries the typed name of a people search to the repository.
 */
package ru.obvirio.app.search.user.domain.search

data class UserSearchAction(val query: String)
