/*
 * Turns the fragment's seller-info event into a domain action and folds results into the screen
 * State. reduceState takes Any because both seller-info results and publication save results
 * arrive here; a save result for another step code, or any other type, returns the state
 * unchanged. For example, Uploaded with code 3 leaves the save flags alone, while code 5 clears
 * loading and sets isSaveSuccess.
 */
package ru.obvirio.app.publicationseller.presentation

import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationseller.domain.GetSellerInfoAction
import ru.obvirio.app.publicationseller.domain.GetSellerInfoResult

class PublicationSellerMapper {

    /**
     * Only GetSellerInfo maps to an action; the save leaves the fragment through its host listener
     * instead.
     */
    fun toAction(event: PublicationSellerContract.Event.GetSellerInfo) = GetSellerInfoAction(event.productId)

    /** Saving the step (code 5) sets the save flags. */
    fun reduceState(state: PublicationSellerContract.State, result: Any): PublicationSellerContract.State = when (result) {
        is GetSellerInfoResult.Loading -> state.copy(isGetSellerInfoLoading = true, isGetSellerInfoError = false)
        is GetSellerInfoResult.Success -> state.copy(
            isGetSellerInfoSuccess = true, isGetSellerInfoLoading = false, firstName = result.firstName,
            lastName = result.lastName, phone = result.phone, city = result.city, address = result.address
        )
        is GetSellerInfoResult.Error -> state.copy(isGetSellerInfoLoading = false, isGetSellerInfoError = true)
        is SavePublicationResult.Step5SaveStarted -> state.copy(isSaveLoading = true, isSaveSuccess = false, isSaveError = false)
        is SavePublicationResult.Uploaded -> if (result.code != 5) state
            else state.copy(isSaveLoading = false, isSaveSuccess = true, isSaveError = false)
        is SavePublicationResult.Error -> if (result.code != 5) state
            else state.copy(isSaveLoading = false, isSaveSuccess = false, isSaveError = true)
        else -> state
    }
}
