/*
 * Maps the screen's events to domain actions and folds each domain result into a new screen state.
 * Loading and Error toggle the two flags. A successful load replaces the photos, samples,
 * rejection data and product state. A delete drops the photo whose serverId equals the deleted id.
 * An upload for this publication removes any photo at the uploaded place, appends the new one at
 * the end of the list and drops that place from uploading. Any other result leaves the state
 * unchanged.
 */
package ru.obvirio.app.eltebex.presentation

import javax.inject.Inject

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.eltebex.di.PerElteBex
import ru.obvirio.app.eltebex.domain.DeleteProductImageAction
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult
import ru.obvirio.app.eltebex.domain.GetElteBexAction
import ru.obvirio.app.eltebex.domain.GetElteBexResult
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.publication.domain.PublicationPhoto

/**
 * Scoped with PerElteBex and built with no arguments.
 */
@PerElteBex
class ElteBexMapper @Inject constructor(
) {
    /**
     * Only the publication id is carried to the load action.
     */
    fun toAction(event: ElteBexContract.Event.GetElteBex) = GetElteBexAction(event.publicationId)

    /**
     * The publication id and the server image id pass from the event unchanged.
     */
    fun toAction(event: ElteBexContract.Event.DeletePhoto) = DeleteProductImageAction(event.publicationId, event.imageId)

    /**
     * The photos as the server has them, a deleted one taken out, and an uploaded one put in its
     * place (the uploads of any product go through here, only this draft's count).
     */
    fun reduceState(state: ElteBexContract.State, result: Result, publicationId: Long): ElteBexContract.State = when (result) {
        is GetElteBexResult.Loading -> state.copy(isLoading = true, isError = false)
        is GetElteBexResult.Error -> state.copy(isLoading = false, isError = true)
        is GetElteBexResult.Success -> state.copy(
            isLoading = false,
            photos = result.userImages,
            samples = result.sampleImages,
            rejectReason = result.comment,
            rejectedPhotos = result.commentImages,
            productState = result.productState
        )
        is DeleteProductImageResult.Success -> state.copy(photos = state.photos.filter { it.serverId != result.imageId })
        is UploadPhotoResult.Success -> if (result.productId != publicationId) state else state.copy(
            photos = state.photos.filter { it.position != result.productPhotoId } +
                PublicationPhoto(result.productPhotoId, result.photoFileName, false, false, result.publicationId),
            uploading = state.uploading - result.productPhotoId
        )
        else -> state
    }
}
