/*
 * Turns an UpdateData event into an UpdateAction that holds the same UpdateAccountRequest, the one
 * built by the edit screen's save tap.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction

class UpdateDataEventFunction(private val mapper: MyAccountInfoMapper): (MyAccountInfoContract.Event.UpdateData) -> UpdateAction {

    override fun invoke(event: MyAccountInfoContract.Event.UpdateData): UpdateAction {
        return UpdateAction(event.updateAccountRequest)
    }
}
