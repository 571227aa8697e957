/*
 * Result of an email settings read: Success holds an untyped List<*> of groups, while Loading and
 * Error are stateless singletons.
 */
package ru.obvirio.app.accountpushnotifications.domain.get

import ru.obvirio.app.core.domain.model.Result

sealed class GetEmailSettingsResult : Result {

    data class Success(@JvmField val groups: List<*>) : GetEmailSettingsResult()

    object Loading : GetEmailSettingsResult()

    object Error : GetEmailSettingsResult()

}
