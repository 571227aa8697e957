/*
 * Fetches the user through the repository, with startWith emitting GetUserResult.Loading first, so
 * Loading precedes whatever Success or Error item the repository stream produces.
 */
package ru.obvirio.app.accountproductsnew.domain.getuser

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountProductsNew
class GetUserUseCase(
    val repository: AccountProductsNewRepository
) : UseCase<GetUserAction, GetUserResult>() {

    override fun execute(action: GetUserAction): Observable<GetUserResult> =
        repository.getUser(action).startWith(GetUserResult.Loading)
}
