package ru.obvirio.app.publicprofile.presentation

/**
 * The followers or followings list's link to its profile screen: a typed search asks for the
 * list's first page of users matching it.
 */
class ProfileFollowsListener(@JvmField val fragment: ProfileFragment) {

    fun onSearchQueryChanged(query: String) {
        fragment.events.onNext(
            ProfileContract.Event.GetFollowingsPage(1, fragment.getUserId(), query.ifBlank { null }, fragment.currentListType == 2)
        )
    }

    fun onSearchCleared() = onSearchQueryChanged("")
}
