/*
 * Result of an email settings write: Success holds the groups as a List<*>, while Loading and
 * Error are stateless singletons.
 */
package ru.obvirio.app.accountpushnotifications.domain.set

import ru.obvirio.app.core.domain.model.Result

sealed class SetEmailSettingsResult : Result {

    data class Success(@JvmField val groups: List<*>) : SetEmailSettingsResult()

    object Loading : SetEmailSettingsResult()

    object Error : SetEmailSettingsResult()

}
