/*
 * Outcome of loading the account's red counters as a Result. Success is a data class, so results
 * with equal counters compare equal and copy() can change single fields.
 */
package ru.obvirio.app.accountmenu.domain.getredcount

import ru.obvirio.app.core.domain.model.Result

sealed class GetRedCountResult : Result {

    /**
     * The account's red counters; a counter the server left out is 0.
     */
    data class Success(
        val total: Int,
        val products: Int,
        val messages: Int,
        val sales: Int,
        val deals: Int,
        val favorites: Int,
        val likes: Int,
        val follows: Int,
        val reviews: Int,
        val buy: Int,
        val soldFinished: Int,
        val payments: Int,
        val deliveries: Int,
        val wallet: Int,
        val cart: Int,
        val bookmark: Int,
        val bookmarksNew: Int,
        val comments: Int,
        val orders: Int,
        val offers: Int,
        val questions: Int,
        val subscriptions: Int,
    ) : GetRedCountResult()

    /**
     * As a data object, its toString prints just its name.
     */
    data object Error : GetRedCountResult()
}
