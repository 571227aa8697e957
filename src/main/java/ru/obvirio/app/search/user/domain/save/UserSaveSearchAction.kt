package ru.obvirio.app.search.user.domain.save

/**
 * The user picked at resultPosition from the search with id idString.
 */
data class UserSaveSearchAction(
    val query: String,
    val idString: String,
    val resultPosition: Int,
    val userId: Long
)
