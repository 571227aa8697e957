/*
 * Copies a Subscribe event's user id and subscribe flag into a SubscribeAction.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.SubscribeAction

internal fun MainMapper.map(event: MainContract.Event.Subscribe): SubscribeAction {
    return SubscribeAction(event.userId, event.subscribe)
}
