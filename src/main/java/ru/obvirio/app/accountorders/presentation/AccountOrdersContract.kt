/*
 * Declares the event the order list screen sends and the state it renders; State defaults mean
 * nothing is loaded yet, with page 1 next to request.
 */
package ru.obvirio.app.accountorders.presentation

interface AccountOrdersContract {

    sealed class Event {
        /**
         * Получить историю заказов пользователя.
         */
        class GetOrders(
            val page: Int,
            val isAll: Boolean
        ) : Event()
    }

    data class State(
        val isUnauthorized: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isSuccess: Boolean = false,
        val isAll: Boolean = false,
        val orders: List<Any> = listOf(),
        val page: Int = 1
    )
}
