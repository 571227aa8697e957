/*
 * Turns the description event into its action and folds description and save results into the
 * screen state. Results of any other type leave the state unchanged.
 */
package ru.obvirio.app.publicationdescription.presentation

import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationdescription.domain.GetDescriptionAction
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult

/**
 * Worked case: from the default state, Loading then Success("Text", null) gives
 * isGetDescriptionSuccess true, loading false and description "Text". A later Uploaded with code 2
 * changes nothing, while one with code 3 sets isSaveSuccess.
 */
class PublicationDescriptionMapper {

    /**
     * Copies only the product id.
     */
    fun toAction(event: PublicationDescriptionContract.Event.GetDescription) = GetDescriptionAction(event.productId)

    /** The text typed is kept from the step's local saves; a save of the step (code 3) sets the save flags. */
    fun reduceState(state: PublicationDescriptionContract.State, result: Any): PublicationDescriptionContract.State =
        when (result) {
            is GetDescriptionResult.Loading -> state.copy(isGetDescriptionLoading = true, isGetDescriptionError = false)
            is GetDescriptionResult.Success -> state.copy(isGetDescriptionSuccess = true, isGetDescriptionLoading = false,
                description = result.description, rejectComment = result.rejectComment)
            is GetDescriptionResult.Error -> state.copy(isGetDescriptionLoading = false, isGetDescriptionError = true)
            is SavePublicationResult.Step3SaveStarted -> state.copy(description = result.description)
            is SavePublicationResult.Uploaded -> if (result.code != 3) state
                else state.copy(isSaveLoading = false, isSaveSuccess = true, isSaveError = false)
            is SavePublicationResult.Error -> if (result.code != 3) state
                else state.copy(isSaveLoading = false, isSaveSuccess = false, isSaveError = true)
            else -> state
        }
}
