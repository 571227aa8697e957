/*
 * Maps the defects screen's events and results: each Event kind has its own toAction overload, and
 * reduceState returns a new State copied from the old one for each Result.
 */
package ru.obvirio.app.publicationdefects.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publicationdefects.domain.GetDefectsAction
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoAction
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesAction
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesResult
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.DefectState
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.Event
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.State
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.UploadDefectPhotoState

/**
 * The defects step's events as actions, and its results folded into its state. An uploaded photo
 * takes the place of the defect with its number; the save of the step (code 4) ends the step.
 */
class PublicationDefectsMapper {

    fun toAction(event: Event.GetDefects) = GetDefectsAction(event.publicationId)

    fun toAction(event: Event.UploadPhoto) = UploadDefectPhotoAction(event.position, event.publicationId, event.path, event.defectName)

    /**
     * ArrayList copies the event's list, so the action holds its own list.
     */
    fun toAction(event: Event.UpdateDefects) = SaveDefectChangesAction(ArrayList(event.defects))

    /**
     * Branch order matters: the Loading and Success load results come before the catch-all
     * GetDefectsResult branch, so any other load result becomes Error. A local save replaces only
     * defects and leaves defectsState unchanged. Save results with codes other than 4, and any
     * unlisted result, return the state unchanged.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        is GetDefectsResult.Loading -> state.copy(defectsState = DefectState.Loading)
        is GetDefectsResult.Success -> state.copy(
            defectsState = DefectState.Success(result.defects),
            defects = result.defects,
            price = result.priceFrom,
            rrpPrice = result.priceTo
        )
        is GetDefectsResult -> state.copy(defectsState = DefectState.Error)
        is UploadDefectPhotoResult.Loading -> state.copy(uploadDefectPhotoState = UploadDefectPhotoState.Loading)
        is UploadDefectPhotoResult.Success -> {
            // Filtering by number and then appending replaces the old entry: an upload for number
            // 2 into [1, 2, 3] drops the old 2, and sorting gives [1, new 2, 3]. An unknown number
            // adds a row.
            val defects = (state.defects.filter { it.number != result.defect.number } + result.defect).sortedBy { it.number }
            // defects and the Success list hold the same sorted list, so the fragment redraws its
            // rows with the new photo.
            state.copy(
                uploadDefectPhotoState = UploadDefectPhotoState.Success(result.defect),
                defectsState = DefectState.Success(defects),
                defects = defects.sortedBy { it.number }
            )
        }
        is UploadDefectPhotoResult.Error -> state.copy(uploadDefectPhotoState = UploadDefectPhotoState.Error)
        is SaveDefectChangesResult.Success -> state.copy(defects = result.defects)
        is SavePublicationResult.Uploading -> if (result.code == 4) state.copy(isSaveLoading = true) else state
        is SavePublicationResult.Uploaded -> if (result.code == 4) state.copy(isSaveLoading = false, isSaveSuccess = true) else state
        is SavePublicationResult.Error -> if (result.code == 4) state.copy(isSaveLoading = false, isSaveError = true) else state
        else -> state
    }
}
