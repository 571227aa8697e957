/*
 * Result of a WhatsApp settings write: Success holds the groups as a List<*>, while Loading and
 * Error are stateless singletons with no payload.
 */
package ru.obvirio.app.accountpushnotifications.domain.set

import ru.obvirio.app.core.domain.model.Result

sealed class SetWhatsappSettingsResult : Result {

    data class Success(@JvmField val groups: List<*>) : SetWhatsappSettingsResult()

    object Loading : SetWhatsappSettingsResult()

    object Error : SetWhatsappSettingsResult()

}
