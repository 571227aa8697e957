package ru.obvirio.app.feature.toggles.toggles

import ru.obvirio.app.feature.toggles.entity.SimpleToggle

/**
 * The app's feature toggles, grouped by feature.
 */
object Toggles {
    val newAuth = NewAuth

    object NewAuth {
        val phoneVerification = SimpleToggle("new_auth_phone_verification", "Phone verification")
    }
}

/** Local defaults of the new-auth toggles, by toggle id. */
val newAuthToggles: Map<String, String> = mapOf(
    Toggles.newAuth.phoneVerification.id to "PHONE_VERIFICATION_WHATSAPP_FIRST"
)

/** Local defaults of the sample toggles, by toggle id: none yet. */
val sampleToggles: Map<String, String> = emptyMap()
