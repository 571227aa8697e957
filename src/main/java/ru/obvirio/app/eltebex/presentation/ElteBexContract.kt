package ru.obvirio.app.eltebex.presentation

import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.publication.domain.PublicationPhoto
import ru.obvirio.app.publication.domain.PublicationPhotoSample

interface ElteBexContract {

    sealed class Event {
        class GetElteBex(val publicationId: Long) : Event()
        class DeletePhoto(val publicationId: Long, val imageId: Long) : Event()
    }

    /**
     * The draft's photos by position, the moderator's reason and the photos it rejects, the
     * category's samples, and the photo positions being uploaded with their percent.
     */
    data class State(
        val photos: List<PublicationPhoto> = emptyList(),
        val rejectedPhotos: List<PublicationPhoto> = emptyList(),
        val samples: List<PublicationPhotoSample> = emptyList(),
        val rejectReason: String? = null,
        val productState: ProductState? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val uploading: Map<Int, Int> = emptyMap()
    )
}
