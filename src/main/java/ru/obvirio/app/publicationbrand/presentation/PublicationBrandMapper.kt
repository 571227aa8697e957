/*
 * Turns fragment events into domain actions and folds domain results into the screen State. Each
 * result branch copies the previous State and sets the success, error and loading flags of one
 * operation so that at most one of them is true. The other operation's flags stay as they were.
 * The presenter calls reduceState from a scan, so each result builds on the State made from the
 * one before.
 */
package ru.obvirio.app.publicationbrand.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationbrand.di.PerPublicationBrand
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsAction
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsResult
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandAction
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.Event
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.State

@PerPublicationBrand
class PublicationBrandMapper {

    /**
     * Kotlin picks the overload at compile time from the event type; each one hands off to the
     * matching named converter.
     */
    fun toAction(event: Event.GetAvailableBrands) = toGetAvailableBrandsAction(event)

    fun toAction(event: Event.SavePublicationBrand) = toSavePublicationBrandAction(event)

    /**
     * The load event carries no data, so the action is built without it.
     */
    fun toGetAvailableBrandsAction(event: Event.GetAvailableBrands): GetAvailableBrandsAction {
        return GetAvailableBrandsAction()
    }

    fun toSavePublicationBrandAction(event: Event.SavePublicationBrand): SavePublicationBrandAction {
        // Passes the event's fields in the order the action takes them.
        return SavePublicationBrandAction(event.brand, event.publicationId, event.brandId)
    }

    fun reduceState(state: State, result: Result): State {
        // A result of any other type matches no branch and returns the state unchanged.
        var newState = state
        when (result) {
            is GetAvailableBrandsResult.Success -> {
                newState = newState.copy(
                    isGetAvailableBrandsSuccess = true,
                    isGetAvailableBrandsError = false,
                    isGetAvailableBrandsLoading = false,
                    availableBrands = result.availableBrands
                )
            }
            is GetAvailableBrandsResult.Loading -> {
                // A new load also clears isUnauthorized, so retrying after sign-in does not open
                // the auth screen again.
                newState = newState.copy(
                    isGetAvailableBrandsSuccess = false,
                    isGetAvailableBrandsLoading = true,
                    isGetAvailableBrandsError = false,
                    isUnauthorized = false
                )
            }
            is GetAvailableBrandsResult.Error -> {
                newState = newState.copy(
                    isGetAvailableBrandsSuccess = false,
                    isGetAvailableBrandsError = true,
                    isGetAvailableBrandsLoading = false
                )
            }
            is SavePublicationBrandResult.Success -> {
                // Stores the id that the fragment later hands to its host.
                newState = newState.copy(
                    isSavePublicationBrandSuccess = true,
                    isSavePublicationBrandError = false,
                    isSavePublicationBrandLoading = false,
                    publicationId = result.publicationId
                )
            }
            is SavePublicationBrandResult.Error -> {
                newState = newState.copy(
                    isSavePublicationBrandSuccess = false,
                    isSavePublicationBrandError = true,
                    isSavePublicationBrandLoading = false
                )
            }
            is SavePublicationBrandResult.Loading -> {
                newState = newState.copy(
                    isSavePublicationBrandSuccess = false,
                    isSavePublicationBrandError = false,
                    isSavePublicationBrandLoading = true
                )
            }
            is SavePublicationBrandResult.Unauthorized -> {
                // The draft was not created: the auth screen opens, and the brand can be saved
                // again after it.
                newState = newState.copy(
                    isSavePublicationBrandSuccess = false,
                    isSavePublicationBrandError = false,
                    isSavePublicationBrandLoading = false,
                    isUnauthorized = true
                )
            }
            is GetAvailableBrandsResult.Unauthorized -> {
                // Only marks the user as unauthorized; the load flags stay as they were.
                newState = newState.copy(isUnauthorized = true)
            }
        }
        return newState
    }
}
