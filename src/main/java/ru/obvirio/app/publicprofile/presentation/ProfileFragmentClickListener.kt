/*
 * Routes clicks on the profile screen to fragment actions by a fixed action code: opening the
 * filter or celebrity sheets, sharing the profile link, going back, retrying loads and showing
 * follower or following lists. Most branches push a ProfileContract.Event into the fragment's
 * events subject instead of loading anything themselves, so whatever consumes that stream does the
 * work. The list branches set currentListType and request flags on the fragment before showing the
 * list. The subscribe button reads the loaded profile state to pick Subscribe or Unsubscribe, and
 * keeps the choice on the fragment when the session is not authorized.
 */
package ru.obvirio.app.publicprofile.presentation

import android.content.Intent
import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.celebrities.presentation.CelebritiesFragment
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment

class ProfileFragmentClickListener(
    private val fragment: ProfileFragment,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            FILTER_OPEN_REQ_CODE_ -> FilterMenuFragment.show(fragment.parentFragmentManager)
            FRIENDS -> {
                // List type 2 is set here, and the FOLLOWINGS branch sets 3.
                fragment.currentListType = 2
                val state = fragment.state.followersState
                // A cached All or Success state only counts when its userId matches the profile
                // shown now, so a list loaded for another user is requested again from page 1.
                if ((state is ProfileContract.GetFollowingsState.All && state.userId == fragment.getUserId()) ||
                    (state is ProfileContract.GetFollowingsState.Success && state.userId == fragment.getUserId())) {
                    fragment.showFollowings()
                } else {
                    // The request flag is set before the event is emitted. The last
                    // GetFollowingsPage argument is true here and false in the FOLLOWINGS branch,
                    // and in both cases the list is shown at once without waiting for the page.
                    fragment.isFollowersRequested = true
                    fragment.events.onNext(
                        ProfileContract.Event.GetFollowingsPage(1, fragment.getUserId(),null,true)
                    )
                    fragment.showFollowings()
                }
            }
            FOLLOWINGS -> {
                fragment.isFollowingsOpened = true
                fragment.currentListType = 3
                val state = fragment.state.followingsState

                if ((state is ProfileContract.GetFollowingsState.All && state.userId == fragment.getUserId()) ||
                    (state is ProfileContract.GetFollowingsState.Success && state.userId == fragment.getUserId())) {
                    fragment.showFollowings()
                } else {
                    fragment.isFollowingsRequested = true
                    fragment.events.onNext(
                        ProfileContract.Event.GetFollowingsPage(1, fragment.getUserId(),null,false)
                    )
                    fragment.showFollowings()
                }
            }
            TOOLBAR_CLOSE -> {
                fragment.activity?.onBackPressed()
            }
            FORCE_RELOAD_RETRY -> {
                fragment.events.onNext(
                    ProfileContract.Event.GetProfile(fragment.getUserId())
                )
            }
            TOOLBAR_SHARE_PROFILE -> {
                val userId = fragment.getUserId()
                // The shared text is the site URL from Env, then /profile/ and the user id; for
                // user 42 that gives <site>/profile/42.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT, "${Env.siteUrl.value}/profile/${userId}"
                    )
                    type = "text/plain"
                }

                // The chooser is started from the fragment's context, so nothing happens while the
                // fragment is detached.
                fragment.context?.startActivity(Intent.createChooser(sendIntent, fragment.getString(R.string.share_item)))
            }
            TOOLBAR_SHOW_CELEBRITIES -> {
                fragment.activity?.supportFragmentManager?.let {
                    CelebritiesFragment.show(it)
                }
            }
            SUBSCRIBED_EMPTY_STATE_RETRY -> {
                // Reruns whatever retry lambda the adapter holds at click time; a null adapter or
                // retryAction makes this a no-op.
                fragment.adapter?.retryAction?.invoke()
            }
            UNSUBSCRIBE -> {
                val intent = fragment.listener as ProfileFragment.OnFragmentInteractionListener?
                if (fragment.isOwnProfile) {
                    intent?.openProfileSettings()
                } else {
                    val state = fragment.state
                    // Clicks before the profile is loaded are ignored. After loading, this branch
                    // reads isSubscribed from profileState as a Success state.
                    if (state.isProfileLoaded) {
                        val isCurrentlyFollow = (state.profileState as ProfileContract.GetProfileState.Success).isSubscribed
                        val willFollow = !isCurrentlyFollow
                        if (fragment.getSession().isAuthorized()) {
                            if (!isCurrentlyFollow) {
                                fragment.events.onNext(ProfileContract.Event.Subscribe(fragment.getUserId()))
                            } else {
                                fragment.events.onNext(ProfileContract.Event.Unsubscribe(fragment.getUserId()))
                            }
                        } else {
                            // An unauthorized user is sent to the listener's unauthorized flow.
                            // pendingSubscription then keeps the user id paired with the intended
                            // follow state, for example (42, true) when the user did not follow
                            // yet.
                            intent?.onUnauthorizedInteraction(fragment, false, 64206, "subscribe_user")
                            fragment.pendingSubscription = fragment.getUserId() to willFollow
                        }
                    }
                }
            }
            CLOSE_POPUPS_ -> {
                val intent = fragment.listener as ProfileFragment.OnFragmentInteractionListener?
                intent?.showPromoDialog()
            }
            else -> {
                // Any code not listed above, such as 10, sends a Subscribe event, but only once
                // the profile is loaded.
                if (fragment.state.isProfileLoaded) {
                    fragment.events.onNext(
                        ProfileContract.Event.Subscribe(fragment.getUserId())
                    )
                }
            }
        }
    }

    companion object {
        const val TOOLBAR_CLOSE = 0
        const val TOOLBAR_SHOW_CELEBRITIES = 1
        const val SUBSCRIBED_EMPTY_STATE_RETRY = 2
        const val TOOLBAR_SHARE_PROFILE = 3
        const val FORCE_RELOAD_RETRY = 4
        const val FRIENDS = 5
        const val FOLLOWINGS = 6
        const val FILTER_OPEN_REQ_CODE_ = 7
        const val UNSUBSCRIBE = 8
        const val CLOSE_POPUPS_ = 9
    }
}
