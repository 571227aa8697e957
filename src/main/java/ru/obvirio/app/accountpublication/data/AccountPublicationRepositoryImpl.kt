/*
 * Loads the publications screen and deletes publications. getPublications joins the drafts list
 * with the account's publish ban, then runs three mapping steps into one result. removePublication
 * emits Loading, then Success or Error. Both methods turn errors into Error results.
 */
package ru.obvirio.app.accountpublication.data

import app.data.mappers.ResponseMapper
import app.di.PublicationCardsMapper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.jvm.internal.Ref
import ru.obvirio.app.accountpublication.di.PerAccountPublication
import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository
import ru.obvirio.app.accountpublication.domain.get.GetPublicationAction
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.responses.NewProductRemote

@PerAccountPublication
class AccountPublicationRepositoryImpl(
    val api: AccountPublicationApi,
    private val database: Database
) : AccountPublicationRepository {

    /**
     * The publications with the account's publish ban: PublicationCardsMapper 0 keeps the ban and
     * makes the cards' data, ResponseMapper 7 counts their filled steps off as the sell tab does,
     * PublicationCardsMapper 1 makes the cards.
     */
    override fun getPublications(action: GetPublicationAction): Observable<GetPublicationResult> {
        // There is one holder per call, shared by both PublicationCardsMapper instances, so the
        // ban stays with its own request.
        val banHolder = Ref.ObjectRef<BanResponse?>()
        // zip waits for both requests and pairs their answers; a failure of either becomes Error.
        // The ban is the first one with type PUBLISH_BAN, or null when there is none, as for an
        // account with only other bans.
        return Observable.zip(
            api.getPublications().map { it.items.orEmpty() },
            api.getAccount().map { listOfNotNull(it.data?.userBanList?.firstOrNull { ban -> ban.banType == "PUBLISH_BAN" }) },
            BiFunction { products: List<NewProductRemote>, bans: List<BanResponse> -> Pair(products, bans.firstOrNull()) }
        )
            .map { PublicationCardsMapper(banHolder, 0).invoke(it) }
            .map { cards -> (cards as List<*>).map { ResponseMapper(7).invoke(Pair(it, emptyList<Any>())) } }
            .map { PublicationCardsMapper(banHolder, 1).invoke(it) as GetPublicationResult }
            .onErrorReturn { GetPublicationResult.Error }
    }

    /**
     * Loading is emitted on subscribe, before the request. The body is ignored, and Success echoes
     * the publication id.
     */
    override fun removePublication(action: RemovePublicationAction): Observable<RemovePublicationResult> =
        api.deletePublication(action.publicationId)
            .map<RemovePublicationResult> { RemovePublicationResult.Success(action.publicationId) }
            .onErrorReturn { RemovePublicationResult.Error() }
            .startWith(RemovePublicationResult.Loading)
}
