/*
 * Folds each result into a new state by building a fresh AddressMenuStateReducer over this mapper
 * and applying it; the class itself holds no state.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import javax.inject.Inject
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu
import ru.obvirio.app.core.domain.model.Result

@PerAddressMenu
class AddressMenuMapper @Inject constructor() {

    /** Folds one result into the state (AddressMenuStateReducer). */
    fun reduceState(state: AddressMenuContract.State, result: Result): AddressMenuContract.State =
        AddressMenuStateReducer(this)(state, result)
}
