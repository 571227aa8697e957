package ru.obvirio.app.core.env

import android.content.Context
import android.content.pm.ApplicationInfo

import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.env.entity.Environment

/**
 * The environment the app runs in, as stored under ENVIRONMENT_PREF (Global until the launcher has
 * stored one), and what follows from it. Read on every call, so a stored change counts at once.
 */
object Env {

    private val context: Context?
        get() = AndroidApplication.contextRef?.get()

    fun current(): Environment = context?.let { PreferencesImpl(it).getEnvironment() } ?: Environment.Global

    fun get(): Environment = current()

    /** Links to the site's pages and files of the current environment. */
    val baseUrl: Lazy<String> = EnvValue { if (isRu()) "https://store-ru.example" else "https://store.example" }

    val siteUrl: Lazy<String> = EnvValue { if (isRu()) "https://marketplace-ru.example" else "https://marketplace.example" }

    /**
     * The address forms written in Compose (AddressRuFragment, AddressFragment); stored off
     * (ADDRESS_FORMS_PREF false), the older form (AccountAddressFragment) serves instead.
     */
    val useAddressRu: Lazy<Boolean> = EnvValue {
        context?.let { preferences(it).getBoolean("ADDRESS_FORMS_PREF", true) } ?: true
    }

    val countryRu: Boolean
        get() = isRu()

    fun isGlobal(): Boolean = current() == Environment.Global

    fun isInternational(): Boolean = isGlobal()

    fun isIntl(): Boolean = isGlobal()

    fun isOld(): Boolean = isGlobal()

    fun isRu(): Boolean = current() == Environment.Ru

    fun isRussian(): Boolean = isRu()

    /** Russian addresses and names carry a middle name. */
    fun useMiddleName(): Boolean = isRu()

    fun isMiddleNameRequired(): Boolean = isRu()

    fun isRussiaPilot(): Boolean = isRu()

    fun isPhone(): Boolean = isRu()

    /** Whether order dates are left out of the order detail; no environment leaves them out. */
    fun isDateHidden(): Boolean = false

    /** The address book deletes addresses itself only where it deletes by aggregation id. */
    fun isAddressEditingEnabled(): Boolean = isGlobal()

    /** The country of origin of a sold item is asked for outside Russia. */
    fun isCountrySelectionEnabled(): Boolean = isGlobal()

    /** Whether the social accounts (the celebrities of the search) are left out: in no environment so far. */
    fun isSocialDisabled(): Boolean = false

    /** Comments and descriptions can be translated (for buyers outside Russia). */
    fun isTranslationEnabled(): Boolean = isGlobal()

    /** True for a debuggable build of the app. */
    fun isDebug(): Boolean = context?.let { it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

    fun isTestEnvironment(): Boolean = isDebug()

    fun isProduction(): Boolean = !isDebug()

    fun checkAvailability(): Boolean = isProduction()

    /** A value worked out anew on each read of [value]. */
    private class EnvValue<T>(private val read: () -> T) : Lazy<T> {
        override val value: T
            get() = read()

        override fun isInitialized(): Boolean = true
    }
}
