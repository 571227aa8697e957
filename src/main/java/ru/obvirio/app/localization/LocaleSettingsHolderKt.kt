/*
 * Copies a LocaleListCompat into a mutable ArrayList, keeping order, so LocaleSettingsHolder can
 * remove and insert locales; each entry is asserted non-null.
 */
@file:JvmName("LocaleSettingsHolderKt")

package ru.obvirio.app.localization

import androidx.core.os.LocaleListCompat

import java.util.ArrayList
import java.util.Locale

/**
 * Функция, конвертирующая [LocaleListCompat] в [ArrayList] из [Locale]
 */
internal fun LocaleListCompat.toLocaleList(): ArrayList<Locale> = arrayListOf<Locale>().apply {
    for (index in 0 until this@toLocaleList.size()) {
        add(this@toLocaleList[index]!!)
    }
}
