/*
 * Loads the draft through the publication client and turns it into a description result. Any load
 * failure comes back as the Error value rather than as an error signal.
 */
package ru.obvirio.app.publicationdescription.data

import io.reactivex.Observable
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationdescription.di.PerPublicationDescription
import ru.obvirio.app.publicationdescription.domain.GetDescriptionAction
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult
import ru.obvirio.app.publicationdescription.domain.PublicationDescriptionRepository

@PerPublicationDescription
class PublicationDescriptionRepositoryImpl(val client: PublicationClient) : PublicationDescriptionRepository {

    /**
     * The explicit type argument lets onErrorReturn return the sibling Error. A draft without a
     * reject reason gives a null comment.
     */
    override fun getDescription(action: GetDescriptionAction): Observable<GetDescriptionResult> =
        client.loadPublication(action.productId)
            .map<GetDescriptionResult> { GetDescriptionResult.Success(it.data.description, it.data.rejectReason?.descriptionComment) }
            .onErrorReturn { GetDescriptionResult.Error }
}
