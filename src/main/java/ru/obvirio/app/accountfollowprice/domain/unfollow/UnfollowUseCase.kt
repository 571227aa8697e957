/*
 * Passes the action straight to the repository, with no Loading item in front. The stream
 * therefore starts directly with Success carrying the id, or with Error.
 */
package ru.obvirio.app.accountfollowprice.domain.unfollow

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountFollowPrice
class UnfollowUseCase(
    private val repository: AccountFollowPriceRepository
) : UseCase<UnfollowAction, Result>() {

    override fun execute(action: UnfollowAction): Observable<Result> = repository.unfollow(action)
}
