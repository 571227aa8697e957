/*
 * Fetches a profile's Instagram info for the card by passing the action's profile name to the
 * repository and returning its result stream as it is.
 */
package ru.obvirio.app.subscribeinstagram.domain.instagraminfo

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.subscribeinstagram.di.PerSubscribeInstagram
import ru.obvirio.app.subscribeinstagram.domain.InstagramInfoRepository

@PerSubscribeInstagram
class GetInstagramInfoUseCase(val repository: InstagramInfoRepository) :
    UseCase<GetInstagramInfoAction, GetInstagramInfoResult>() {

    /**
     * No mapping or error handling happens here, so failures arrive as the repository's own
     * results.
     */
    override fun execute(action: GetInstagramInfoAction): Observable<GetInstagramInfoResult> =
        repository.getInstagramInfo(action.profileId)
}
