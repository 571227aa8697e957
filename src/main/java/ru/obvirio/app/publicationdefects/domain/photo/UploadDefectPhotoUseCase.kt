/*
 * Uploads a defect photo by handing the action unchanged to the shared repository; the class
 * carries the PerPublicationDefects scope annotation along with GetDefectsUseCase.
 */
package ru.obvirio.app.publicationdefects.domain.photo

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationdefects.di.PerPublicationDefects
import ru.obvirio.app.publicationdefects.domain.PublicationDefectsRepository

@PerPublicationDefects
class UploadDefectPhotoUseCase(val repository: PublicationDefectsRepository) :
    UseCase<UploadDefectPhotoAction, UploadDefectPhotoResult>() {

    override fun execute(action: UploadDefectPhotoAction): Observable<UploadDefectPhotoResult> = repository.uploadDefectPhoto(action)
}
