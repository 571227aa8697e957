/*
 * Turns a GetCartQuantity event into a GetCartQuantityAction with no arguments.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.GetCartQuantityAction

internal fun MainMapper.map(event: MainContract.Event.GetCartQuantity): GetCartQuantityAction {
    return GetCartQuantityAction()
}
