/*
 * Fetches the brand list and creates a new publication draft through the shared PublicationClient
 * API, turning each network reply into a domain result. Both calls map a successful response to
 * Success. Any error is replaced with a result value instead of reaching subscribers, so the
 * stream completes normally: HTTP 401 and 403 become Unauthorized and every other failure becomes
 * Error. Neither method emits Loading; the use cases put it first.
 */
package ru.obvirio.app.publicationbrand.data

import io.reactivex.Observable
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationbrand.di.PerPublicationBrand
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsAction
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsResult
import ru.obvirio.app.publicationbrand.domain.PublicationBrandRepository
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandAction
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult
import ru.obvirio.app.publicationbrand.presentation.BrandDto

@PerPublicationBrand
class PublicationBrandRepositoryImpl(val client: PublicationClient) : PublicationBrandRepository {

    /**
     * Asks getBrands for one page of PAGE_LENGTH items and keeps only the id and name of each. A
     * response whose data is null gives Success with an empty list, not Error.
     */
    override fun getAvailableBrands(action: GetAvailableBrandsAction): Observable<GetAvailableBrandsResult> =
        client.api.getBrands(PAGE_LENGTH)
            .map<GetAvailableBrandsResult> { response ->
                GetAvailableBrandsResult.Success(response.data.orEmpty().map { BrandDto.BrandUi(it.id, it.name) })
            }
            .onErrorReturn { if (it.isAuthError()) GetAvailableBrandsResult.Unauthorized else GetAvailableBrandsResult.Error }

    /** The new draft gets the category and the brand; the server answers with its id. */
    override fun savePublicationBrand(action: SavePublicationBrandAction): Observable<SavePublicationBrandResult> =
        client.api.createPublication(NewProductRemote(categoryId = action.categoryId, brandId = action.brandId))
            .map<SavePublicationBrandResult> { SavePublicationBrandResult.Success(it.publicationId) }
            .onErrorReturn { if (it.isAuthError()) SavePublicationBrandResult.Unauthorized else SavePublicationBrandResult.Error }

    /**
     * True only for an HTTP failure with status 401 or 403. A timeout, a parse failure or a 500
     * all count as plain errors.
     */
    private fun Throwable.isAuthError() = this is CallException.Http && (code == 401 || code == 403)

    companion object {
        /** All brands come in one page. */
        private const val PAGE_LENGTH = 10_000
    }
}
