package ru.obvirio.app.address.domain.entities

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.appPreferences

/**
 * The country the user works in: the one picked (COUNTRY_OBJ), else the one the server named at the
 * last start ([keepServerCountry]); null before either is known.
 */
fun currentCountry(): Country? = storedCountry("COUNTRY_OBJ") ?: storedCountry("SERVER_COUNTRY_OBJ")

/** Keeps the country that the server names for the user at start, for [currentCountry]. */
fun keepServerCountry(country: Country) {
    AndroidApplication.contextRef?.get()?.appPreferences?.edit { putString("SERVER_COUNTRY_OBJ", Gson().toJson(country)) }
}

private fun storedCountry(key: String): Country? = storedJson(key)?.let { Gson().fromJson(it, Country::class.java) }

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
