/*
 * Sends each presenter event to a matching function object and hands state reduction off in the
 * same way. Every call builds a new function bound to this mapper, so nothing is kept between
 * calls.
 */
package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo

@PerMyAccountInfo
class MyAccountInfoMapper {

    fun toAction(event: MyAccountInfoContract.Event.GetData) = GetDataEventFunction(this)(event)

    fun toAction(event: MyAccountInfoContract.Event.UpdateData) = UpdateDataEventFunction(this)(event)

    fun toAction(event: MyAccountInfoContract.Event.DeleteAccount) = DeleteAccountEventFunction(this)(event)

    fun reduceState(state: MyAccountInfoContract.State, result: Result) = StateReducerFunction(this)(state, result)
}
