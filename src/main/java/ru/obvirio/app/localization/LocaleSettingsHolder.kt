package ru.obvirio.app.localization

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.core.os.LocaleListCompat

import java.util.Locale

import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.localization.entity.LocaleSettingsRequest
import ru.obvirio.app.localization.utils.PrefDelegate

/**
 * Holder класс для сохранения дополнительных данных для [resolveLocaleSettings]
 * (состояний указывающих на следующий вариант учета настроечной модели системы)
 */
class LocaleSettingsHolder(context: Context, initSystemLocaleLst: LocaleListCompat) {

    /**
     * Текущий список локалей, 1-й в списке - та, что использует приложение по-умолчанию
     */
    private lateinit var currentLocaleLst: LocaleListCompat

    /**
     * Системный список локалей
     */
    val systemLocaleLst = initSystemLocaleLst

    /**
     * [SharedPreferences] delegate для сохранения и достижения настроечной модели
     */
    private var currentLocaleSettings: LocaleSettings by PrefDelegate(
            context,
            LocaleSettings(
                    locale = initSystemLocaleLst.toLocale(),
                    isSystem = true
            ),
            // Восстановление настроечной модели из сохранённой строки
            { stored: String ->
                if (stored.isEmpty()) {
                    // An empty stored string is the encoding of isSystem = true, so this falls
                    // back to the system locale.
                    LocaleSettings(locale = initSystemLocaleLst.toLocale(), isSystem = true)
                } else {
                    // For example, "en-US" restores Locale en_US with isSystem = false.
                    LocaleSettings(locale = Locale.forLanguageTag(stored), isSystem = false)
                }
            },
            // Преобразование настроечной модели в строку для сохранения
            { settings: LocaleSettings -> if (settings.isSystem) "" else settings.locale.toLanguageTag() }
    )

    /**
     * Throws UninitializedPropertyAccessException until updateCurrentLocaleLst or setAppLocale has
     * run once.
     */
    fun getCurrentLocaleLst() = currentLocaleLst

    /**
     * Функция, определяющая текущие настройки локализации приложения
     */
    fun resolveLocaleSettings(): LocaleSettings = when {
        // Если настройка приложения совпадает с трактовкой локали системы
        // Пример: SystemLocale = fr-FR, AppLocale = fr-FR, isSystem = true
        currentLocaleSettings.isSystem -> LocaleSettings(
            locale = systemLocaleLst.toLocale(),
            isSystem = true
        )
        // Если настройка приложения не совпадает с трактовкой локали системы
        // Пример: SystemLocale = fr-FR, AppLocale = en-US, isSystem = false,
        else -> LocaleSettings(
            locale = currentLocaleLst.toLocale(),
            isSystem = false
        )
    }

    /**
     * Does not refresh currentLocaleLst, so callers must follow it with updateCurrentLocaleLst.
     */
    fun saveLocaleSettings(localeSettings: LocaleSettings) {
        // The setter goes through PrefDelegate and stores "" for system settings or the language
        // tag otherwise.
        currentLocaleSettings = localeSettings
    }

    /**
     * Сохраняет выбранную в приложении локаль и актуализирует [currentLocaleLst]
     */
    fun setAppLocale(localeSettingsRequest: LocaleSettingsRequest.AppLocale) {
        // Must be saved first because updateCurrentLocaleLst reads currentLocaleSettings.
        saveLocaleSettings(LocaleSettings(locale = localeSettingsRequest.locale, isSystem = false))
        updateCurrentLocaleLst()
    }

    /**
     * Функция для актуализации [currentLocaleLst]
     */
    fun updateCurrentLocaleLst() {
            // systemLocaleLst is fixed at construction, so system changes made later are not
            // picked up here.
            if (currentLocaleSettings.isSystem) {
                // Если настройки учитываются системные, то [currentLocaleLst] = [systemLocaleLst]
                currentLocaleLst = systemLocaleLst
            } else {
                // Если настройки учитываются приложения,
                val appLocale: Locale = currentLocaleSettings.locale
                // Собираем список настроечной модель + остальные локали системы без удаления
                val locales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // For example, system [fr-FR, en-US, de-DE] with app en-US becomes [en-US,
                    // fr-FR, de-DE]. remove() matches by equals, so "en" does not remove "en-US".
                    systemLocaleLst
                        .toLocaleList()
                        // Убираем возможное дублирование [appLocale] с настройечным
                        .apply { remove(appLocale) }
                        // Вставляем настройку приложения в список первой по приоритету
                        .apply { add(0, appLocale) }
                        .toTypedArray()
                } else {
                    // Below API 24 the list holds only the app locale, and system fallbacks are
                    // dropped.
                    arrayOf(appLocale)
                }
                // Формируем [LocaleListCompat]
                currentLocaleLst = LocaleListCompat.create(*locales)
            }
    }

    /**
     * Import with(LocaleSettingsHolder) to use toLocale() outside this class.
     */
    companion object {
        /**
         * Функция, конвертирующая [LocaleListCompat] в [Locale]
         */
        fun LocaleListCompat.toLocale() = get(0) ?: Locale.getDefault()
    }
}
