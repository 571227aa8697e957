/*
 * Models what a photo upload can report: success carrying a defect, loading, or error.
 */
package ru.obvirio.app.publicationdefects.domain.photo

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationdefects.data.DefectResponse

sealed class UploadDefectPhotoResult : Result {
    class Success(val defect : DefectResponse) : UploadDefectPhotoResult()
    object Loading : UploadDefectPhotoResult()
    object Error : UploadDefectPhotoResult()

}
