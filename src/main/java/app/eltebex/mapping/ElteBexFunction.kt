/*
 * Maps ElteBex product data in one of two steps chosen by kind. Kind 0 takes a publication
 * response and returns the API call that requests sample photos for its category. Any other kind
 * takes a pair of the product and a sample-photo response and builds GetElteBexResult.Success from
 * both: the sample list, the product's own images, and the rejection comment with its images.
 */
package app.eltebex.mapping

import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.publication.data.network.PublicationPhotoSampleResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.publication.domain.PublicationPhoto
import ru.obvirio.app.publication.domain.PublicationPhotoSample
import ru.obvirio.app.eltebex.data.ElteBexRepositoryImpl
import ru.obvirio.app.eltebex.domain.GetElteBexResult
import timber.log.Timber

class ElteBexFunction(
    val repository: ElteBexRepositoryImpl,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(t: Any): Any {
        when (kind) {
            0 -> {
                // Requires data.categoryId to be set; the !! throws when it is null, before any
                // request is made.
                return repository.client.api.getSamplePhoto(
                    categoryId = (t as PublicationResponse).data.categoryId!!
                )
            }
            else -> {
                // Unchecked cast: only the outer Pair type is checked at run time, so wrong
                // element types fail later, when first or second is used.
                t as Pair<NewProductRemote, ResponseWrapper<MutableList<PublicationPhotoSampleResponse>>>
                // A null data list yields an empty sample list instead of failing.
                val samples = t.second.data?.map {
                    PublicationPhotoSample(
                        photoPath = it.path,
                        order = it.order
                    )
                } ?: emptyList()
                Timber.d("Samples: $samples")
                val userImages =
                    t.first.images?.map {
                        PublicationPhoto(
                            order = it.order,
                            photoPath = it.path,
                            isLocal = true,
                            isLoading = false,
                            serverId = it.id
                        )
                    } ?: emptyList()
                // Samples are sorted by order, ascending; user and reject images keep the order
                // the response gave them.
                val sampleImages = samples.sortedBy { it.order }
                val comment = t.first.rejectReason?.imageComment
                // Reject images are mapped exactly like user images, so both lists carry serverId
                // and have isLocal true and isLoading false.
                val rejectImages = t.first.rejectReason?.images?.map {
                    PublicationPhoto(
                        order = it.order,
                        photoPath = it.path,
                        isLocal = true,
                        isLoading = false,
                        serverId = it.id
                    )
                } ?: emptyList()
                // productState defaults to DRAFT when absent; a name matching no ProductState
                // constant makes valueOf throw IllegalArgumentException.
                return GetElteBexResult.Success(
                    userImages = userImages,
                    sampleImages = sampleImages,
                    comment = comment,
                    commentImages = rejectImages,
                    productState = t.first.productState?.let { ProductState.valueOf(it) }
                        ?: ProductState.DRAFT
                )
            }
        }
    }
}
