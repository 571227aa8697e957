/*
 * Turns a GetBubbles event into a GetRedCountAction that carries no arguments.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction

internal fun MainMapper.map(event: MainContract.Event.GetBubbles): GetRedCountAction {
    return GetRedCountAction()
}
