/*
 * Serves the photos step from PublicationClient. One call loads a draft with its category samples
 * and maps both into a result, and the other deletes a photo. Both turn any failure, including a
 * failed cast in mapping, into an Error result that also ends the stream, so subscribers never get
 * an error signal.
 */
package ru.obvirio.app.eltebex.data

import app.eltebex.mapping.ElteBexFunction
import io.reactivex.Observable
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.eltebex.di.PerElteBex
import ru.obvirio.app.eltebex.domain.DeleteProductImageAction
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult
import ru.obvirio.app.eltebex.domain.ElteBexRepository
import ru.obvirio.app.eltebex.domain.GetElteBexAction
import ru.obvirio.app.eltebex.domain.GetElteBexResult
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publication.data.network.PublicationResponse

@PerElteBex
class ElteBexRepositoryImpl(val client: PublicationClient) : ElteBexRepository {

    /** The draft, then the samples of its category (ElteBexFunction 0), together mapped by ElteBexFunction 1. */
    override fun getElteBex(action: GetElteBexAction): Observable<GetElteBexResult> =
        client.loadPublication(action.publicationId)
            .flatMap(
                { response -> ElteBexFunction(this, 0).invoke(response) as Observable<ResponseWrapper<*>> },
                { response: PublicationResponse, samples: ResponseWrapper<*> -> Pair(response.data, samples) }
            )
            .map { ElteBexFunction(this, 1).invoke(it) as GetElteBexResult }
            .onErrorReturn { GetElteBexResult.Error }

    /**
     * Success takes its id from the action, not from the response, and is emitted once for each
     * item the API call emits.
     */
    override fun deleteProductImage(action: DeleteProductImageAction): Observable<DeleteProductImageResult> =
        client.api.deleteProductImage(action.productId, action.imageId)
            .map<DeleteProductImageResult> { DeleteProductImageResult.Success(action.imageId) }
            .onErrorReturn { DeleteProductImageResult.Error }
}
