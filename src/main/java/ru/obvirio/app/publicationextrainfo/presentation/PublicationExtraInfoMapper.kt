package ru.obvirio.app.publicationextrainfo.presentation

import javax.inject.Inject
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoResult

/**
 * Scoped to the PerPublicationExtraInfo component, so one instance is shared within it. A loaded
 * draft fills the state; the save of the step (code 6) is told by its own flags, without the
 * loaded flag, since the screen shows one status at a time.
 */
@PerPublicationExtraInfo
class PublicationExtraInfoMapper @Inject constructor(

) {

    fun toAction(event: PublicationExtraInfoContract.Event.GetExtraInfo) = GetExtraInfoAction(event.publicationId)

    fun reduceState(state: PublicationExtraInfoContract.State, result: Any): PublicationExtraInfoContract.State = when (result) {
        is GetExtraInfoResult.Success -> state.copy(
            isGetExtraInfoSuccess = true,
            origin = result.origin,
            purchasePrice = result.purchasePrice,
            purchaseYear = result.purchaseYear,
            model = result.model,
            serialNumber = result.serialNumber,
            isVintage = result.isVintage,
            attrs = result.attributeValues,
            selectedAttrs = result.productAttributeValues,
            extraSizes = result.additionalSizesData,
            selectedExtraSizes = result.productSizes
        )
        is SavePublicationResult.Uploading -> if (result.code == 6) state.copy(isGetExtraInfoSuccess = false, isSaveLoading = true) else state
        is SavePublicationResult.Uploaded -> if (result.code == 6) state.copy(isGetExtraInfoSuccess = false, isSaveLoading = false, isSaveSuccess = true) else state
        is SavePublicationResult.Error -> if (result.code == 6) state.copy(isGetExtraInfoSuccess = false, isSaveLoading = false, isSaveError = true) else state
        else -> state
    }
}
