/*
 * Checks that choosing an environment or a language in the debug settings makes the app restart
 * into it. The app ends its process after asking for the restart, so a security manager installed
 * before each test turns that exit into an ExitCalled exception. restart() looks for ExitCalled in
 * the failure of a wait. The manager that was in place before is put back after each test. After
 * each restart the test launches LauncherActivity with the intent the app started, follows it to
 * the main screen, and checks Env or the locale settings from Koin.
 */
package ru.obvirio.app.start

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.localization.api.LocaleSettingsFeature
import ru.obvirio.app.main.presentation.MainActivity

/** The environment and the language chosen in the debug settings; the app restarts into them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class DebugSettingsTest : ServerTest() {

    /** The app ends its process after asking for the restart; here that ends in an exception instead. */
    private class ExitCalled : SecurityException()

    /**
     * Kept so that allowExit can put back whatever manager the JVM had, null included.
     */
    private var previousSecurityManager: SecurityManager? = null

    @Before
    fun catchExit() {
        @Suppress("DEPRECATION")
        previousSecurityManager = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Both permission checks allow everything, so other actions go on as before and only
            // the exit is stopped.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            // Throws instead of letting the exit end the test JVM.
            override fun checkExit(status: Int) = throw ExitCalled()
        })
    }

    @After
    fun allowExit() {
        @Suppress("DEPRECATION")
        System.setSecurityManager(previousSecurityManager)
    }

    private fun openDebugSettings(main: MainActivity) {
        shadowOf(main).clickMenuItem(R.id.menu_action_debug_settings)
        waitUntil { texts(main).contains("Окружение") }
    }

    /** Picks [choice] in the list that the preference showing [title] opens. */
    private fun choose(main: MainActivity, title: String, choice: String) {
        tap(viewWithText(main, title))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the first row whose item text equals the choice; first throws when no row matches,
        // which fails the test.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == choice }
        // The row's view, position and id are passed as a tap on the list would pass them, so the
        // dialog's click listener gets the choice.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    /** Runs the app until it ends its process to restart; returns the intent it restarts with. */
    private fun restart(): Intent {
        // The condition never holds, so the wait can only end by throwing, either by running out
        // or with the ExitCalled from the app's exit. The cause chain is searched because the exit
        // may come wrapped in other exceptions.
        val error = runCatching { waitUntil(5_000) { false } }.exceptionOrNull()
        assertTrue("the app did not restart: $error", generateSequence(error) { it.cause }.any { it is ExitCalled })
        val intent = nextStartedIntent()!!
        assertEquals(LauncherActivity::class.java.name, intent.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK shows that the restart replaces the whole task rather than
        // stacking onto it.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        return intent
    }

    @Test
    fun environmentAndLanguageChangesRestartTheApp() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        var main = follow(MainActivity::class.java)
        openDebugSettings(main)
        assertTrue(texts(main).containsAll(listOf("Окружение", "Ru", "Язык")))

        choose(main, "Окружение", "Global")
        var restartIntent = restart()
        // Env is read before the relaunch, so the choice is already stored by the time the app
        // exits.
        assertEquals(Environment.Global, Env.current())
        Robolectric.buildActivity(LauncherActivity::class.java, restartIntent).setup()
        main = follow(MainActivity::class.java)
        // the launcher asked the Global server for the settings: the app stays in the chosen environment
        assertEquals(Environment.Global, Env.current())

        // the reset brings back the device's own environment
        openDebugSettings(main)
        tap(viewWithText(main, "Сбросить окружение"))
        Robolectric.buildActivity(LauncherActivity::class.java, restart()).setup()
        main = follow(MainActivity::class.java)
        assertEquals(Environment.Ru, Env.current())

        openDebugSettings(main)
        choose(main, "Язык", "English")
        restartIntent = restart()
        // The language is read from LocaleSettingsFeature in Koin's GlobalContext right after the
        // exit and before the relaunch.
        assertEquals("en", GlobalContext.get().get<LocaleSettingsFeature>().getLocaleSettings().locale.language)
        Robolectric.buildActivity(LauncherActivity::class.java, restartIntent).setup()
        main = follow(MainActivity::class.java)
        openDebugSettings(main)
        assertTrue(texts(main).contains("English"))
    }
}
