package ru.obvirio.app.address.domain.entities

import android.content.Context
import com.google.gson.Gson
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.appPreferences

/**
 * The country the user works in, as last stored in the app preferences; null before one is set.
 */
fun currentCountry(): Country? = storedJson("COUNTRY_OBJ")?.let { Gson().fromJson(it, Country::class.java) }

/**
 * The currency of the current country.
 */
fun defaultCurrency(): Currency? = currentCountry()?.currency

/**
 * The currency prices are shown in: the one the user picked, else the current country's.
 */
fun currentCurrency(): Currency? =
    storedJson("CURRENCY_PREF")?.let { Gson().fromJson(it, Currency::class.java) } ?: defaultCurrency()

private fun storedJson(key: String): String? {
    val context: Context = AndroidApplication.contextRef?.get() ?: return null
    return context.appPreferences.getString(key, null)
}
