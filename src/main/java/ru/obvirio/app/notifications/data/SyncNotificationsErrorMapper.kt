/*
 * Maps a sync failure to a SyncNotificationsResult after printing its stack trace. An HTTP
 * CallException with code 401 or 403 becomes Unauthorized, and every other throwable, HTTP or not,
 * becomes Error. Being a function type, it can be passed directly to onErrorReturn.
 */
package ru.obvirio.app.notifications.data

import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.notifications.domain.SyncNotificationsResult

class SyncNotificationsErrorMapper : (Throwable) -> SyncNotificationsResult {
    override fun invoke(throwable: Throwable): SyncNotificationsResult {
        throwable.printStackTrace()
        return when (throwable) {
            is CallException.Http -> {
                // For example, 403 gives Unauthorized, while 404 or 500 gives Error.
                when (throwable.code) {
                    401, 403 -> {
                        return SyncNotificationsResult.Unauthorized()
                    }
                    else -> return SyncNotificationsResult.Error()
                }
            }
            is CallException.Http -> {
                when (throwable.code) {
                    401, 403 -> {
                        return SyncNotificationsResult.Unauthorized()
                    }
                    else -> return SyncNotificationsResult.Error()
                }
            }
            else -> {
                return SyncNotificationsResult.Error()
            }
        }
    }
}
