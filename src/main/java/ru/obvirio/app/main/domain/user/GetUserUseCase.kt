/*
 * Fetches the user by forwarding each request to the repository's user stream.
 */
package ru.obvirio.app.main.domain.user

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.MainRepository

@PerMain
class GetUserUseCase(
        private val repository: MainRepository
) : UseCase<GetUserAction, GetUserResult>() {

    /**
     * The action is ignored, and repository emissions pass through unchanged.
     */
    override fun execute(action: GetUserAction): Observable<GetUserResult> = repository.getUser()
}
