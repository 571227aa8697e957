/*
 * Turns each GetData event into a new GetDataAction that takes no arguments; no field of the event
 * is passed on.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction

class GetDataEventFunction(private val mapper: MyAccountInfoMapper): (MyAccountInfoContract.Event.GetData) -> GetDataAction {

    override fun invoke(event: MyAccountInfoContract.Event.GetData): GetDataAction {
        return GetDataAction()
    }
}
