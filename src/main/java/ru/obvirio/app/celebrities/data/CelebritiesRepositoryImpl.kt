/*
 * Implements the celebrities repository by turning each action into CelebritiesApi calls and
 * mapping the responses to result types. Subscribe-all, the celebrity list and unsubscribe turn
 * errors into Failure results. A single subscription also records the user through the
 * subscriptions DAO and lets errors through.
 */
package ru.obvirio.app.celebrities.data

import android.content.Context
import io.reactivex.Observable
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.celebrities.domain.CelebritiesRepository
import ru.obvirio.app.celebrities.domain.GetCelebritiesAction
import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllAction
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserAction
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.core.data.database.Database

class CelebritiesRepositoryImpl(
    val context: Context,
    val api: CelebritiesApi,
    val database: Database
) : CelebritiesRepository {

    override fun subscribeAll(action: SubscribeAllAction): Observable<SubscribeAllResult> {
        // flatMap issues all subscribe calls concurrently in no fixed order, and toList waits for
        // every one, so Success means all succeeded while the first failure makes the batch
        // Failure; empty items yield Success with no request.
        return Observable
            .fromIterable(action.items)
            .flatMap {
                api.subscribe(it)
            }.toList().toObservable()
            .map<SubscribeAllResult> {
                SubscribeAllResult.Success
            }
            .onErrorReturn(SubscribeAllResult::Failure)
    }

    override fun getCelebrities(action: GetCelebritiesAction): Observable<GetCelebritiesResult> {
        // The country is read when this method is called, not on subscription, and a missing
        // country gives a null id.
        val countryId = PreferencesImpl(context).getCountry().let {
            return@let it?.id
        }
        return api.getCelebrities(countryId)
            .map<GetCelebritiesResult> {
                GetCelebritiesResult.Success(it)
            }
            .onErrorReturn(GetCelebritiesResult::Failure)
    }

    override fun subscribeUser(action: SubscribeUserAction): Observable<SubscribeUserResult> {
        return api.subscribe(action.userId)
            .map<SubscribeUserResult> {
                SubscribeUserResult.Success(action.userId)
            }
            .doOnNext {
                database.subscriptionsDao().addSubscription(action.userId)
            }
            .doOnError {
                it.printStackTrace()
            }
    }

    override fun unsubscribeUser(action: UnsubscribeUserAction): Observable<UnsubscribeUserResult> {
        return api.unsubscribe(action.userId)
            .map<UnsubscribeUserResult> {
                UnsubscribeUserResult.Success(action.userId)
            }
            .onErrorReturn(UnsubscribeUserResult::Failure)
    }
}
