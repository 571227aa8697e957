/*
 * A guest gets Success with 0; Error comes only after a failed request.
 */
package ru.obvirio.app.main.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetUnreadNotificationsResult : Result {

    /**
     * Unread notifications and comments together.
     */
    data class Success(val count: Long) : GetUnreadNotificationsResult()

    data object Error : GetUnreadNotificationsResult()
}
