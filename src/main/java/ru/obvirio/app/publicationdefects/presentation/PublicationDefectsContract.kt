/*
 * Declares the events the defects screen sends, the load and photo-upload sub-states, and the
 * single immutable State that the mapper rebuilds with copy for each result.
 */
package ru.obvirio.app.publicationdefects.presentation

import java.math.BigDecimal
import ru.obvirio.app.publicationdefects.data.DefectResponse

interface PublicationDefectsContract {

    sealed class Event {
        class GetDefects(val publicationId: Long) : Event()
        class UpdateDefects(val defects: List<DefectResponse>) : Event()
        /**
         * position is the 1-based defect number returned by the picker, and defectName carries the
         * comment of that row's defect.
         */
        class UploadPhoto(val position: Int, val publicationId: Long, val path: String, val defectName: String?) : Event()
    }

    sealed class DefectState {
        object Idle : DefectState()
        object Loading : DefectState()
        class Success(val defects: List<DefectResponse>) : DefectState()
        object Error : DefectState()
    }

    sealed class UploadDefectPhotoState {
        object Idle : UploadDefectPhotoState()
        object Loading : UploadDefectPhotoState()
        class Success(val defect: DefectResponse) : UploadDefectPhotoState()
        object Error : UploadDefectPhotoState()
    }

    /**
     * defects follows the list in DefectState.Success after a load or upload, but an UpdateDefects
     * save changes only defects; price and rrpPrice come from the load's priceFrom and priceTo.
     */
    data class State(
            val defectsState: DefectState,
            val uploadDefectPhotoState: UploadDefectPhotoState,
            val defects: List<DefectResponse>,
            val condition: Int?,
            val price: BigDecimal?,
            val rrpPrice: BigDecimal?,
            val isSaveError: Boolean,
            val isSaveSuccess: Boolean,
            val isSaveLoading: Boolean,
    )
}
