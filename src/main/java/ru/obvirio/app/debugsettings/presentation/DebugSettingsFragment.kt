/*
 * Builds the debug preferences screen from R.xml.debug_settings and wires three preferences:
 * environment, environment reset and language. Each listener first stores the choice through its
 * Koin-injected feature and then restarts the app through MainActivity. Each returns true, so the
 * preference keeps the new value.
 */
package ru.obvirio.app.debugsettings.presentation

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import java.util.Locale
import org.koin.android.ext.android.inject
import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.localization.api.LocaleSettingsFeature
import ru.obvirio.app.localization.entity.LocaleSettingsRequest
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Switches the environment (Global/Ru) and the app language; the app then restarts into the new
 * setting. Resetting the environment lets the launcher determine the country again.
 */
class DebugSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Koin resolves the feature on the first access to value, not when the fragment is created.
     */
    val envFeature: Lazy<EnvFeature> = inject()

    private val localeSettingsFeature: Lazy<LocaleSettingsFeature> = inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.debug_settings, rootKey)
        findPreference<ListPreference>("environment")?.apply {
            // The list shows the current environment by its enum name. An entry value that is not
            // an Environment name makes valueOf throw IllegalArgumentException.
            value = Env.current().name
            setOnPreferenceChangeListener { _, newValue ->
                envFeature.value.setEnvironment(Environment.valueOf(newValue as String))
                restartApp()
                true
            }
        }
        findPreference<Preference>("environment_reset")?.setOnPreferenceClickListener {
            envFeature.value.resetEnvironment()
            restartApp()
            true
        }
        findPreference<ListPreference>("language")?.apply {
            // Only the language part is matched, so a ru-RU locale selects the entry ru.
            value = localeSettingsFeature.value.getLocaleSettings().locale.language
            setOnPreferenceChangeListener { _, newValue ->
                localeSettingsFeature.value.setAppLocale(LocaleSettingsRequest.AppLocale(Locale.forLanguageTag(newValue as String)))
                restartApp()
                true
            }
        }
    }

    /**
     * Restarts only when hosted by MainActivity; in any other host the choice is stored but
     * nothing restarts.
     */
    private fun restartApp() {
        (activity as? MainActivity)?.restartApp()
    }
}
