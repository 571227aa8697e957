/*
 * Backs the AlmeVik screen's three operations with PublicationApi calls, each giving an Observable
 * of a result value. Loading unfinished publications and starting a new publication both check
 * AccountManager authorization first, but deleting a draft does not. Failed calls are turned into
 * result values by onErrorReturn through the nested mapper classes, so downstream subscribers get
 * Error or Unauthorized results instead of an onError signal.
 */
package ru.obvirio.app.almevik.data

import io.reactivex.Observable

import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.almevik.domain.DeleteDraftAction
import ru.obvirio.app.almevik.domain.DeleteDraftResult
import ru.obvirio.app.almevik.domain.GetUnfinishedAction
import ru.obvirio.app.almevik.domain.GetUnfinishedResult
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.almevik.domain.AlmeVikRepository
import ru.obvirio.app.almevik.domain.CreatePublicationAction
import ru.obvirio.app.almevik.domain.CreatePublicationResult

@PerAlmeVik
class AlmeVikRepositoryImpl(
    val api: PublicationApi,
    private val accountManager: AccountManager
) : AlmeVikRepository {

    /**
     * Signed-in users get the server list converted to PublicationCard items and wrapped in
     * Success, and any failure goes through GetUnfinishedErrorMapper.
     */
    override fun getUnfinishedPublications(action: GetUnfinishedAction): Observable<GetUnfinishedResult> {
        val observable = if (accountManager.isAuthorized()) {
            api.getAllPublications()
                .map(AlmeVikRemoteToPublicationEntityMapper::map)
                .map(GetUnfinishedSuccessMapper())
                .onErrorReturn(GetUnfinishedErrorMapper())
        } else {
            // fromCallable builds the Unauthorized result only at subscription time and emits it
            // once, with no request made.
            Observable.fromCallable<GetUnfinishedResult> { GetUnfinishedResult.Unauthorized() }
        }

        return observable
    }

    /**
     * A new publication may start unless the account has a publish ban; signed-out users get
     * Unauthorized without any request.
     */
    override fun createPublication(action: CreatePublicationAction): Observable<CreatePublicationResult> =
        if (!accountManager.isAuthorized()) {
            Observable.just(CreatePublicationResult.Unauthorized())
        } else {
            // The first ban whose banType equals PUBLISH_BAN becomes Banned, and a null data, a
            // null ban list or no such ban gives Success. For example, a list whose second entry
            // is a PUBLISH_BAN yields Banned carrying that second entry.
            api.getUser()
                .map<CreatePublicationResult> { response ->
                    response.data?.userBanList?.firstOrNull { it.banType == "PUBLISH_BAN" }
                        ?.let { CreatePublicationResult.Banned(it) }
                        ?: CreatePublicationResult.Success()
                }
                .onErrorReturn { CreatePublicationResult.Error() }
        }

    override fun deleteDraft(action: DeleteDraftAction): Observable<DeleteDraftResult> =
        api.deleteProduct(action.id)
            .map(DeleteDraftSuccessMapper(action))
            .onErrorReturn(DeleteDraftErrorMapper(action))

    /**
     * Ignores the response value, so each emission becomes Success carrying the id of the action
     * this mapper was built with.
     */
    class DeleteDraftSuccessMapper(
        private val action: DeleteDraftAction
    ) : (Any?) -> DeleteDraftResult {

        override fun invoke(input: Any?): DeleteDraftResult =
            DeleteDraftResult.Success(action.id)
    }

    class DeleteDraftErrorMapper(
        private val action: DeleteDraftAction
    ) : (Throwable) -> DeleteDraftResult {

        override fun invoke(throwable: Throwable): DeleteDraftResult {
            throwable.printStackTrace()
            // Every error, a 401 or 403 included, gives Error, so the draft is kept.
            return DeleteDraftResult.Error()
        }
    }

    /**
     * Wraps the mapped card list unchanged in Success, an empty list included.
     */
    class GetUnfinishedSuccessMapper : (List<PublicationCard>) -> GetUnfinishedResult {

        override fun invoke(list: List<PublicationCard>): GetUnfinishedResult =
            GetUnfinishedResult.Success(list)
    }

    /**
     * Only an HTTP error with code 401 or 403 becomes Unauthorized. For example, a
     * CallException.Http with code 500, or any throwable that is not CallException.Http, gives
     * Error.
     */
    class GetUnfinishedErrorMapper : (Throwable) -> GetUnfinishedResult {

        override fun invoke(throwable: Throwable): GetUnfinishedResult {
            throwable.printStackTrace()
            return when (throwable) {
                is CallException.Http -> {
                    if (throwable.code == 401 || throwable.code == 403) {
                        GetUnfinishedResult.Unauthorized()
                    } else {
                        GetUnfinishedResult.Error()
                    }
                }
                else -> GetUnfinishedResult.Error()
            }
        }
    }

    /**
     * Holds the original NewProductRemote alongside display fields. stepsLeft is the only mutable
     * field, and both flags default to false.
     */
    data class TemporaryCard(
        val id: Long,

        val photoLink: String,

        val brand: String,

        val category: String,

        var stepsLeft: Int,

        val isPublishing: Boolean = false,

        val isPhotoUploadError: Boolean = false,

        val originProduct: NewProductRemote
    )
}
