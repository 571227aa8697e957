package ru.obvirio.app.publicprofile.presentation

/**
 * Hands an event that comes from outside the screen (a consumer of a stream) to the profile.
 */
class ProfileEventHandler(private val fragment: ProfileFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) = fragment.events.onNext(event as ProfileContract.Event)
}
