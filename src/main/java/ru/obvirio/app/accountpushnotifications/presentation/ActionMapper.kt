/*
 * Lets a Kotlin one-argument function act as the RxJava Function for ObservableMap. apply invokes
 * the wrapped function on each event, then checks the result against the action class that the
 * type code names.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsAction

// Maps an event to its domain action; the type selects the expected action class
class ActionMapper(
    @JvmField val type: Int,
    @JvmField val mapperFunction: Function1<*, *>
) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(event: Any): Any {
        val action = (mapperFunction as Function1<Any, Any?>).invoke(event)
        // Codes 0 to 4 expect GetEmail, GetWhatsapp, SetWhatsapp, GetPush and SetPush actions. Any
        // other code, such as the 5 used for email saving, expects SetEmailSettingsAction. A null
        // or mismatched result fails the cast.
        return when (type) {
            0 -> action as GetEmailSettingsAction
            1 -> action as GetWhatsappSettingsAction
            2 -> action as SetWhatsappSettingsAction
            3 -> action as GetPushSettingsAction
            4 -> action as SetPushSettingsAction
            else -> action as SetEmailSettingsAction
        }
    }
}
