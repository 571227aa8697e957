/*
 * Fetches an Instagram profile page through the api and maps each response to a
 * GetInstagramInfoResult with FunctionDispatcher. Any failure is mapped the same way, so
 * subscribers receive a result instead of an error.
 */
package ru.obvirio.app.subscribeinstagram.data

import android.content.Context
import app.mapping4.FunctionDispatcher
import io.reactivex.Observable
import ru.obvirio.app.subscribeinstagram.di.PerSubscribeInstagram
import ru.obvirio.app.subscribeinstagram.domain.InstagramInfoRepository
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult

@PerSubscribeInstagram
class InstagramInfoRepositoryImpl(val context: Context, val api: InstagramInfoApi) : InstagramInfoRepository {

    /** FunctionDispatcher 21 reads the counts out of the page, 22 turns a failure into Error. */
    override fun getInstagramInfo(profileId: String): Observable<GetInstagramInfoResult> =
        api.getInstagramInfo(profileId)
            .map { FunctionDispatcher(21).invoke(it) as GetInstagramInfoResult }
            .onErrorReturn { FunctionDispatcher(22).invoke(it) as GetInstagramInfoResult }
}
