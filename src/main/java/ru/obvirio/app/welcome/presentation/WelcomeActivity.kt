/*
 * Hosts the welcome flow. On create it sets the layout and logs a one-time first_open analytics
 * event, guarded by a preference flag. On a fresh start it also puts an OnboardingFragment into
 * the container. Back presses go to the fragment in the container first when that fragment
 * intercepts them.
 */
package ru.obvirio.app.welcome.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.commit
import com.appsflyer.AppsFlyerLib
import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.main.presentation.BackPressInterceptor
import ru.obvirio.app.onboarding.presentation.OnboardingFragment
import timber.log.Timber

class WelcomeActivity : AppCompatActivity() {

    override fun onBackPressed() {
        val opportunityFragment = supportFragmentManager.findFragmentById(R.id.container)
        // Only the fragment currently in R.id.container is checked. If it implements
        // BackPressInterceptor, the default back handling is skipped entirely.
        if (opportunityFragment is BackPressInterceptor) {
            opportunityFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // The flag is written before the event is logged, so first_open is sent once for each
        // preferences store. Clearing app data would reset the flag and send the event again.
        if (!preferences(this).getBoolean("WELCOME_START", false)) {
            preferences(this).edit {
                putBoolean("WELCOME_START", true)
            }

            // Log AppsFlyer event
            val eventParams = mapOf("environment" to Env.current().name)
            AppsFlyerLib.getInstance().logEvent(applicationContext, "first_open", eventParams)
            Timber.i("AppsFlyer: event=%s", "first_open")
        }

        // This runs only on a fresh start; on recreation with saved state the fragment manager
        // restores the existing OnboardingFragment under that tag.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // The fragment gets an empty arguments Bundle and is added under the
                // "OnboardingFragment" tag.
                replace(R.id.container, OnboardingFragment().apply {
                    arguments = Bundle()
                }, "OnboardingFragment")
            }
        }
    }

    companion object
}
