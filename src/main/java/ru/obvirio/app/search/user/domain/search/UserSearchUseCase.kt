/*
 * Runs a people search for a query through the repository. It subscribes on the io scheduler, so
 * the repository's work leaves the caller's thread.
 */
package ru.obvirio.app.search.user.domain.search

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.user.di.PerUserSearch
import ru.obvirio.app.search.user.domain.UserSearchRepository

@PerUserSearch
class UserSearchUseCase(
    private val repository: UserSearchRepository
) : UseCase<UserSearchAction, UserSearchResult>() {

    override fun execute(action: UserSearchAction): Observable<UserSearchResult> =
        repository.search(action).subscribeOn(Schedulers.io())
}
