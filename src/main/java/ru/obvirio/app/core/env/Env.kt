package ru.obvirio.app.core.env

import android.content.Context
import android.content.pm.ApplicationInfo

import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.core.presentation.AndroidApplication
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

    val useAddressRu: Lazy<Boolean> = EnvValue { isRu() }

    val countryRu: Boolean
        get() = isRu()

    fun isGlobal(): Boolean = current() == Environment.Global

    fun isInternational(): Boolean = isGlobal()

    fun isIntl(): Boolean = isGlobal()

    fun isOld(): Boolean = isGlobal()

    fun isRu(): Boolean = current() == Environment.Ru

    fun isRussian(): Boolean = isRu()

    /** Russian addresses and names carry a middle name. */
    fun b(): Boolean = isRu()

    fun useMiddleName(): Boolean = isRu()

    fun isMiddleNameRequired(): Boolean = isRu()

    fun isRussiaPilot(): Boolean = isRu()

    fun isPhone(): Boolean = isRu()

    /** The social accounts (the celebrities of the search) are not offered in the Russian environment. */
    fun isSocialDisabled(): Boolean = isRu()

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
