package ru.obvirio.app.notifications.data

/** Follows and unfollows made on this device, so that other screens show them without reloading. */
class EventFollowings : ArrayList<EventFollowings.EventFollowing>() {

    data class EventFollowing(val userId: Long, val followed: Boolean)
}
