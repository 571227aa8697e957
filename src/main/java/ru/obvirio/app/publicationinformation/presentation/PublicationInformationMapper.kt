/*
 * Turns a GetInformation event into an action and folds each Result into a new State with copy, so
 * any field a result does not set keeps its earlier value. Loading the information drives the
 * available-attrs flags: Loading clears the error but keeps an earlier success. Success sets
 * isLogged, clears isUnauthorized, takes isPro from cupon and wraps each value in a one-element
 * list, so {"color": v} becomes {"color": [v]}. Unauthorized stops loading but leaves isLogged as
 * it was. Save results whose code is not 1 return the state unchanged, as does any result type not
 * listed.
 */
package ru.obvirio.app.publicationinformation.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationinformation.di.PerPublicationInformation
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationAction
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationResult

/**
 * Scoped to PerPublicationInformation.
 */
@PerPublicationInformation
class PublicationInformationMapper {

    /**
     * Only GetInformation has an overload here, and it copies just the publication id into the
     * action.
     */
    fun toAction(event: PublicationInformationContract.Event.GetInformation) = GetInformationAction(event.publicationId)

    /**
     * The draft's own values go to sizeList (its sizes) and availableAttributes (its value of each
     * attribute); the category's offer to sizeGrid and attributes. Saving the step (code 1) sets
     * the save flags.
     */
    fun reduceState(state: PublicationInformationContract.State, result: Result): PublicationInformationContract.State =
        when (result) {
            is GetInformationResult.Loading -> state.copy(isGetAvailableAttrsLoading = true, isGetAvailableAttrsError = false)
            is GetInformationResult.Success -> state.copy(
                isGetInformationSuccess = true,
                isGetAvailableAttrsLoading = false,
                isGetAvailableAttrsSuccess = true,
                isGetAvailableAttrsError = false,
                sizeType = result.sizeType,
                sizeList = result.proValues,
                attributes = result.requiredAttributes,
                availableAttributes = result.values.mapValues { listOf(it.value) },
                sizeGrid = result.availableSizes,
                isPro = result.cupon,
                isLogged = true,
                isUnauthorized = false
            )
            is GetInformationResult.Error -> state.copy(isGetAvailableAttrsLoading = false, isGetAvailableAttrsError = true)
            is GetInformationResult.Unauthorized -> state.copy(isGetAvailableAttrsLoading = false, isUnauthorized = true)
            is SavePublicationResult.Step1SaveStarted -> state.copy(
                isSavePublicationLoading = true, isSavePublicationSuccess = false, isSavePublicationError = false
            )
            is SavePublicationResult.Uploaded -> if (result.code != 1) state else state.copy(
                isSavePublicationLoading = false, isSavePublicationSuccess = true, isSavePublicationError = false
            )
            is SavePublicationResult.Error -> if (result.code != 1) state else state.copy(
                isSavePublicationLoading = false, isSavePublicationSuccess = false, isSavePublicationError = true
            )
            else -> state
        }
}
