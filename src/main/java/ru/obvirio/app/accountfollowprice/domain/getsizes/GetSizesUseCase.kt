/*
 * Emits Loading before the repository's size result, so the screen can show a waiting state until
 * the sizes arrive or fail.
 */
package ru.obvirio.app.accountfollowprice.domain.getsizes

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountFollowPrice
class GetSizesUseCase(
    private val repository: AccountFollowPriceRepository
) : UseCase<GetSizesAction, Result>() {

    override fun execute(action: GetSizesAction): Observable<Result> =
        repository.getSizes(action).startWith(GetSizesResult.Loading)
}
