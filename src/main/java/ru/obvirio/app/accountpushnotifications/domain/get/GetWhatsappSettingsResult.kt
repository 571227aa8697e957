/*
 * Result of a WhatsApp settings read: Success holds an untyped List<*> of groups, while Loading
 * and Error are stateless singletons with no payload.
 */
package ru.obvirio.app.accountpushnotifications.domain.get

import ru.obvirio.app.core.domain.model.Result

sealed class GetWhatsappSettingsResult : Result {

    data class Success(@JvmField val groups: List<*>) : GetWhatsappSettingsResult()

    object Loading : GetWhatsappSettingsResult()

    object Error : GetWhatsappSettingsResult()

}
