package ru.obvirio.app.eltebex.domain

import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publication.domain.PublicationPhoto
import ru.obvirio.app.publication.domain.PublicationPhotoSample

sealed class GetElteBexResult : Result {
    /**
     * The draft's photos, the category's samples, the moderator's comment on the photos and the
     * photos that comment rejects.
     */
    class Success(
        val userImages: List<PublicationPhoto>,
        val sampleImages: List<PublicationPhotoSample>,
        val comment: String?,
        val commentImages: List<PublicationPhoto>,
        val productState: ProductState
    ) : GetElteBexResult()

    object Loading : GetElteBexResult()
    object Error : GetElteBexResult()
}
