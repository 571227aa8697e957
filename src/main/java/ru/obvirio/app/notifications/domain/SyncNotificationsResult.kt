package ru.obvirio.app.notifications.domain

import ru.obvirio.app.core.domain.model.Result

sealed class SyncNotificationsResult : Result {

    /**
     * The notifications were marked read, so no unread ones are left.
     */
    class Success : SyncNotificationsResult()

    /** The session has ended. */
    class Unauthorized : SyncNotificationsResult()

    class Error : SyncNotificationsResult()
}
