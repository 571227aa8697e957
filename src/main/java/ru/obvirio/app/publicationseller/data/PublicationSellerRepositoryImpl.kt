/*
 * Builds the seller contact shown for a draft from the server. The draft is fetched first, and its
 * pickup address endpoint, when present, supplies name, phone, city and address. Without one, the
 * account is fetched and only its phone is filled, with the other fields left null. A failure of
 * either request becomes a single Error.
 */
package ru.obvirio.app.publicationseller.data

import io.reactivex.Observable
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publicationseller.di.PerPublicationSeller
import ru.obvirio.app.publicationseller.domain.GetSellerInfoAction
import ru.obvirio.app.publicationseller.domain.GetSellerInfoResult
import ru.obvirio.app.publicationseller.domain.PublicationSellerRepository

@PerPublicationSeller
class PublicationSellerRepositoryImpl(
    private val database: Database,
    private val api: PublicationApi
) : PublicationSellerRepository {

    /** The draft's pickup address when it has one, else the signed-in account's phone. */
    override fun getSellerInfo(action: GetSellerInfoAction): Observable<GetSellerInfoResult> =
        api.getPublication(action.productId)
            .flatMap { response ->
                val pickup = response.data.pickupAddressEndpoint
                if (pickup != null) {
                    Observable.just<GetSellerInfoResult>(
                        GetSellerInfoResult.Success(pickup.firstName, pickup.lastName, pickup.phone, pickup.address?.city, pickup.address?.address)
                    )
                } else {
                    // This second request is made only when the draft has no pickup endpoint.
                    api.getUser().map<GetSellerInfoResult> { account ->
                        GetSellerInfoResult.Success(null, null, account.data?.phone, null, null)
                    }
                }
            }
            .onErrorReturn { GetSellerInfoResult.Error }
}
