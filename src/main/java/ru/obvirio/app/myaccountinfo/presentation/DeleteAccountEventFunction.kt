/*
 * Turns each DeleteAccount event into a new DeleteAccountAction for the presenter pipeline;
 * nothing from the event is copied into it.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction

class DeleteAccountEventFunction(private val mapper: MyAccountInfoMapper): (MyAccountInfoContract.Event.DeleteAccount) -> DeleteAccountAction {

    override fun invoke(event: MyAccountInfoContract.Event.DeleteAccount): DeleteAccountAction {
        return DeleteAccountAction()
    }
}
