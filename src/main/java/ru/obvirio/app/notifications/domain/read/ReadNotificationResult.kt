/*
 * Success or Error with no payload; each emission is a new instance.
 */
package ru.obvirio.app.notifications.domain.read

import ru.obvirio.app.core.domain.model.Result

sealed class ReadNotificationResult : Result {
    class Success : ReadNotificationResult()
    class Error : ReadNotificationResult()
}
