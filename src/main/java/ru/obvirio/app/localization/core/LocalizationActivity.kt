package ru.obvirio.app.localization.core

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity shown in the app's own locale rather than the system one.
 */
abstract class LocalizationActivity : AppCompatActivity() {

    abstract fun getLocalizationDelegate(): LocalizationActivityDelegate

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getLocalizationDelegate().attachBaseContext(newBase))
    }

    override fun onResume() {
        super.onResume()
        getLocalizationDelegate().onResume()
    }
}
