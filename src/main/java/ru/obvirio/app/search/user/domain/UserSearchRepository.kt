/*
 * Domain contract for people search: search returns the users found for a query, and save records
 * a picked user. Callers subscribe on the io scheduler.
 */
package ru.obvirio.app.search.user.domain

import io.reactivex.Observable
import ru.obvirio.app.search.user.domain.save.UserSaveSearchAction
import ru.obvirio.app.search.user.domain.save.UserSaveSearchResult
import ru.obvirio.app.search.user.domain.search.UserSearchAction
import ru.obvirio.app.search.user.domain.search.UserSearchResult

interface UserSearchRepository {
    fun search(action: UserSearchAction): Observable<UserSearchResult>

    fun save(action: UserSaveSearchAction): Observable<UserSaveSearchResult>
}
