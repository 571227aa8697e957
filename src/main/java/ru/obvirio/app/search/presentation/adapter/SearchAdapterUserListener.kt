/*
 * Implements UserSearchHolder.ActionListener with an empty onUserClick, so user taps routed here
 * have no effect.
 */
package ru.obvirio.app.search.presentation.adapter

import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.presentation.holder.UserSearchHolder

class SearchAdapterUserListener : UserSearchHolder.ActionListener {
    override fun onUserClick(userItem: UserItem) {

    }
}
