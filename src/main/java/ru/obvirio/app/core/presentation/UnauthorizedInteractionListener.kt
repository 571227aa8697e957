package ru.obvirio.app.core.presentation

import androidx.fragment.app.Fragment

/**
 * Implemented by the host of screens that need a signed-in user: it opens authorization when a
 * guest tries such an action.
 */
interface UnauthorizedInteractionListener {

    /**
     * Opens login, or registration when register is true. source names the action for analytics.
     * When fragment is given and requestCode is not NO_RESULT, the fragment gets the outcome in
     * onActivityResult under requestCode.
     */
    fun onUnauthorizedInteraction(fragment: Fragment?, register: Boolean, requestCode: Int, source: String)

    companion object {
        /** No result is delivered back. */
        const val NO_RESULT = -1
    }
}

fun requireAuth(listener: UnauthorizedInteractionListener, fragment: Fragment, source: String, requestCode: Int) =
    listener.onUnauthorizedInteraction(fragment, false, requestCode, source)

fun UnauthorizedInteractionListener.requestLogin(fragment: Fragment, source: String, requestCode: Int) =
    onUnauthorizedInteraction(fragment, false, requestCode, source)

fun UnauthorizedInteractionListener.requestAuthorization(fragment: Fragment, source: String) =
    onUnauthorizedInteraction(fragment, false, UnauthorizedInteractionListener.NO_RESULT, source)

fun UnauthorizedInteractionListener.showAuthorization(fragment: Fragment) =
    onUnauthorizedInteraction(fragment, false, UnauthorizedInteractionListener.NO_RESULT, "")

/**
 * Opens authorization from outside any fragment; requestCode is then unused.
 */
fun UnauthorizedInteractionListener.openAuthorization(requestCode: Int) =
    onUnauthorizedInteraction(null, false, requestCode, "")
