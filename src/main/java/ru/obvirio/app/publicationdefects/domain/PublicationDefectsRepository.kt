/*
 * Declares the two defect data operations; both return RxJava onErrorReturn streams, so a failure
 * reaches subscribers as a result value.
 */
package ru.obvirio.app.publicationdefects.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoAction
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult

interface PublicationDefectsRepository {
    fun getDefects(action: GetDefectsAction): ObservableOnErrorReturn<GetDefectsResult>
    fun uploadDefectPhoto(action: UploadDefectPhotoAction): ObservableOnErrorReturn<UploadDefectPhotoResult>
}
