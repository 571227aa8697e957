package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramFragment

/**
 * The celebrities block's link to its profile screen, which follows and unfollows them; a tap on a
 * celebrity opens their Instagram card.
 */
class ProfileCelebrityClickListener(@JvmField val fragment: ProfileFragment) {

    fun onCelebrityClick(celebrity: ProfileResponse) = SubscribeInstagramFragment.show(
        fragment.parentFragmentManager, celebrity.nickname, celebrity.name ?: celebrity.nickname,
        celebrity.description, celebrity.avatar, celebrity.instSubscribersCount
    )
}
