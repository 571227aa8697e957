package ru.obvirio.app.streamsales.domain.entities

/**
 * What a failed stream sales request tells the screens besides its message.
 */
sealed class State {
    data class Ban(val ban: ru.obvirio.app.bargain.domain.entities.Ban) : State()
}
