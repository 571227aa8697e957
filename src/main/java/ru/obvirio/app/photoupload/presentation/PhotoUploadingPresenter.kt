/*
 * Holds the results subject, the upload processor and the subscription container that the service
 * wires together in onCreate, and maps an upload event field for field into an upload action.
 */
package ru.obvirio.app.photoupload.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.photoupload.data.UploadActionProcessor
import ru.obvirio.app.photoupload.di.PerPhotoUpload
import ru.obvirio.app.photoupload.domain.UploadPhotoAction

@PerPhotoUpload
class PhotoUploadingPresenter @Inject constructor(
    val resultsSubject: PublishSubject<Result>,
    val uploadActionProcessor: UploadActionProcessor
) {
    /**
     * The service adds every subscription it makes in onCreate here and disposes them all together
     * in onDestroy.
     */
    val disposables = CompositeDisposable()

    fun toAction(event: PhotoUploadingContract.Event.UploadPhoto) =
        UploadPhotoAction(event.position, event.categoryId, event.link, event.necessaryPhotos)
}
