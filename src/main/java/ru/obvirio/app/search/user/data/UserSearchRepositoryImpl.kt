/*
 * Calls UserApi for people search and turns its replies into domain results. Neither method lets
 * an error end the stream: both map a failure to an Error result instead.
 */
package ru.obvirio.app.search.user.data

import io.reactivex.Observable
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.user.di.PerUserSearch
import ru.obvirio.app.search.user.domain.UserSearchRepository
import ru.obvirio.app.search.user.domain.save.UserSaveSearchAction
import ru.obvirio.app.search.user.domain.save.UserSaveSearchResult
import ru.obvirio.app.search.user.domain.search.UserSearchAction
import ru.obvirio.app.search.user.domain.search.UserSearchResult

@PerUserSearch
class UserSearchRepositoryImpl(private val api: UserApi) : UserSearchRepository {

    /**
     * Each user becomes a UserItem carrying the reply's token and its index in the list, so the
     * third user gets position 2. A missing nickname or avatar becomes an empty string, and the
     * PRO flag is true only when userType is exactly "PRO".
     */
    override fun search(action: UserSearchAction): Observable<UserSearchResult> =
        api.search(action.query)
            .map<UserSearchResult> { response ->
                UserSearchResult.Success(response.values.mapIndexed { index, item ->
                    UserItem(
                        response.token, index, item.id, item.nickname.orEmpty(), item.avatar.orEmpty(),
                        item.userType == "PRO", item.productsCount
                    )
                })
            }
            .onErrorReturn { UserSearchResult.Error(it.parseError()) }

    /** The picked user's profile opens whether or not the pick was saved. */
    override fun save(action: UserSaveSearchAction): Observable<UserSaveSearchResult> =
        api.saveResult(action.query, action.idString, action.resultPosition.toString())
            .map<UserSaveSearchResult> { UserSaveSearchResult.Success(action.userId) }
            .onErrorReturn { UserSaveSearchResult.Error(action.userId) }
}
