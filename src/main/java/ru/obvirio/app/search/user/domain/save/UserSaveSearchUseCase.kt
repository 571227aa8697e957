/*
 * Records a picked user through the repository. subscribeOn(io) runs the repository's work off the
 * calling thread, and the result carries the id of the user to open.
 */
package ru.obvirio.app.search.user.domain.save

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.user.di.PerUserSearch
import ru.obvirio.app.search.user.domain.UserSearchRepository

@PerUserSearch
class UserSaveSearchUseCase(
    private val repository: UserSearchRepository
) : UseCase<UserSaveSearchAction, UserSaveSearchResult>() {

    override fun execute(action: UserSaveSearchAction): Observable<UserSaveSearchResult> =
        repository.save(action).subscribeOn(Schedulers.io())
}
