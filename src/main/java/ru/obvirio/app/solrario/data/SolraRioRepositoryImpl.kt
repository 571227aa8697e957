/*
 * Implements SolraRioRepository on top of PublicationClient: each method calls one endpoint,
 * unwraps the response's data and maps it to a domain result. Steps info and publish turn HTTP 401
 * or 403 into Unauthorized and any other failure into Error, delete turns any failure into Error,
 * and loadUser passes failures through. Steps info runs PublicationStepsFunction twice: kind 1
 * loads the attributes for the product, and kind 0 builds the result from the product and its
 * attributes.
 */
package ru.obvirio.app.solrario.data

import app.solrario.mapping.PublicationStepsFunction
import io.reactivex.Observable
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.solrario.di.PerSolraRio
import ru.obvirio.app.solrario.domain.GetStepsInfoAction
import ru.obvirio.app.solrario.domain.GetStepsInfoResult
import ru.obvirio.app.solrario.domain.LoadUserAction
import ru.obvirio.app.solrario.domain.SolraRioRepository
import ru.obvirio.app.solrario.domain.PublishAction
import ru.obvirio.app.solrario.domain.PublishResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductAction
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult

@PerSolraRio
class SolraRioRepositoryImpl (
    database: Database,
    val client: PublicationClient
) : SolraRioRepository {

    /**
     * The flatMap result selector pairs each product with its attributes, so kind 0 receives a
     * Pair(product, attributes).
     */
    override fun getStepsInfo(action: GetStepsInfoAction): Observable<GetStepsInfoResult> {
        return client.getStepsInfo(
            action.productId
        ).map {
            it.data
        }.flatMap(
            // The category's attributes tell which of them the information step requires.
            { product -> PublicationStepsFunction(this, 1).invoke(product) as Observable<List<Any>> },
            { product, attributes -> Pair(product, attributes) }
        ).map<GetStepsInfoResult> {
            PublicationStepsFunction(this, 0).invoke(it) as GetStepsInfoResult
        }.onErrorReturn {
            it.printStackTrace()
            // For example, HTTP 403 gives Unauthorized, while 500 or a non-HTTP failure gives
            // Error; in either case that is the last item the stream emits.
            if (it is CallException.Http && (it.code == 401 || it.code == 403)) GetStepsInfoResult.Unauthorized else GetStepsInfoResult.Error
        }
    }

    override fun publish(action: PublishAction): Observable<PublishResult> {
        return client.publishAndGetResult(
            NewProductRemote(
                productId = action.productId,
                productState = action.productState.name
            )
        ).map {
            it.data
        }.doOnNext {
            // A missing productId throws here, and onErrorReturn below reports it as Error.
            requireNotNull(it?.productId)
        }.map<PublishResult> {
            // Success echoes the requested state, not one read from the response.
            PublishResult.Success(action.productState)
        }.onErrorReturn {
            it.printStackTrace()
            if (it is CallException.Http && (it.code == 401 || it.code == 403)) PublishResult.Unauthorized else PublishResult.Error
        }
    }

    override fun deleteProduct(action: DeleteProductAction): Observable<DeleteProductResult> {
        return client.deleteProduct(
            action.productId
        ).map<DeleteProductResult> {
            DeleteProductResult.Success(action.productId)
        }.onErrorReturn {
            DeleteProductResult.Error
        }
    }

    /**
     * A null data becomes an empty AccountResponse, so a value is still emitted.
     */
    override fun loadUser(action: LoadUserAction): Observable<AccountResponse?> =
        client.api.getUser().map { it.data ?: AccountResponse() }
}
