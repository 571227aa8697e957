package ru.obvirio.app.subscribeinstagram.domain

import io.reactivex.Observable
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult

interface InstagramInfoRepository {
    /** Ends in a result, an Error one when the request fails. */
    fun getInstagramInfo(profileId: String): Observable<GetInstagramInfoResult>
}
