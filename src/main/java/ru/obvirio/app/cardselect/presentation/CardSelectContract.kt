/*
 * Defines the card-selection screen's state and the events that drive it. State combines the
 * card-list status with an optional, one-shot order-start event. Events ask for cards, start or
 * resume an order, or consume the pending order event.
 */
package ru.obvirio.app.cardselect.presentation

import ru.obvirio.app.counterpartedit.domain.CounterpartData

sealed interface CardSelectContract {

    /**
     * orderInitEvent defaults to null, meaning there is no pending order-start outcome to handle.
     */
    data class State (
        val cardsState: CardsState,
        val orderInitEvent: OrderInitEvent? = null
    ) {

        sealed class CardsState {
            data object Loading : CardsState()
            data class Success(val cards: List<CounterpartData>) : CardsState()
            data object Error : CardsState()
            data object Idle : CardsState()
        }

        /**
         * On Success, orderId is the only non-null field; the bank URL, signature, sector and id
         * can each be null.
         */
        sealed class OrderInitEvent {
            data class Success(
                val orderId: Long,
                val bankUrl: String?,
                val signature: String?,
                val sector: String?,
                val id: String?
            ) : OrderInitEvent()

            data class Error(val message: String) : OrderInitEvent()

            data object Loading : OrderInitEvent()
        }
    }

    sealed class Event {
        data object GetCards : Event()

        /**
         * cardId is nullable, so an order can be resumed without naming a card.
         */
        class ResumeOrder(
            val orderId: Long,
            val cardId: Long?
        ) : Event()

        class OrderInit(
            val orderId: Long,
            val cardId: Long?,
            val bankUrl: String?
        ) : Event()

        /**
         * Sent after the UI handles orderInitEvent, so that the same outcome is not acted on
         * twice.
         */
        data object ConsumeOrder : Event()
    }
}
