/*
 * Puts Loading in front of the repository's stream so the screen can show progress before the
 * request answers. Failures already arrive as Result items from the repository.
 */
package ru.obvirio.app.accountfollowprice.domain.getfollowprice

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountFollowPrice
class GetFollowPriceUseCase(
    private val repository: AccountFollowPriceRepository
) : UseCase<GetFollowPriceAction, Result>() {

    override fun execute(action: GetFollowPriceAction): Observable<Result> =
        repository.getFollowPrice(action).startWith(GetFollowPriceResult.Loading)
}
