package ru.obvirio.app.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.di.DaggerLauncherComponent
import ru.obvirio.app.launcher.di.LauncherModule
import ru.obvirio.app.launcher.domain.LauncherRepository
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.serverunavailable.ServerUnavailableActivity
import ru.obvirio.app.welcome.presentation.WelcomeActivity
import timber.log.Timber

/**
 * Start screen: loads the settings, determines the country on the first start, sends the chosen
 * country and preloads the catalog menu, then opens the main screen (on the first start the
 * welcome screens first). When the server does not answer, the server-unavailable screen opens.
 */
class LauncherActivity : AppCompatActivity() {

    @Inject
    lateinit var repository: LauncherRepository

    @Inject
    lateinit var preferences: PreferencesApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerLauncherComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .launcherModule(LauncherModule(applicationContext))
            .build()
            .inject(this)
        lifecycleScope.launch {
            startActivity(Intent(this@LauncherActivity, withContext(Dispatchers.IO) { load() }))
            finish()
        }
    }

    /** Loads what the app needs at start; returns the screen to open. */
    private suspend fun load(): Class<out Activity> {
        val settings = repository.loadSettings().result
        if (settings is Result.NetworkError || settings is Result.Failure) {
            Timber.w("Settings not loaded: %s", settings)
            return ServerUnavailableActivity::class.java
        }
        // The country is asked for while no environment is stored (first start, or after a reset).
        if (preferences.getEnvironment() == null) {
            Timber.i("Environment: %s", repository.fetchEnvironment())
        }
        Timber.i("Country: %s", repository.setCurrentCountry())
        repository.loadCatalog()
        val welcomeDone = preferences(this).getBoolean("WELCOME_DONE", false)
        return if (welcomeDone) MainActivity::class.java else WelcomeActivity::class.java
    }
}
