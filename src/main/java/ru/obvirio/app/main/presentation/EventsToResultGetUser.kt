/*
 * Turns a GetUser event into a GetUserAction with no arguments.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.user.GetUserAction

internal fun MainMapper.map(getUser: MainContract.Event.GetUser): GetUserAction {
    return GetUserAction()
}
