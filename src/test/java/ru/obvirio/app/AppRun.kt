package ru.obvirio.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.welcome.presentation.WelcomeActivity

/**
 * The start command (README): starts the server stand-in and the app's launcher under Robolectric,
 * follows the screens the app opens up to the main screen and prints what each one shows.
 * Run with: mvn -o -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner::class)
class AppRun : ServerTest() {

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("   $it") }
    }

    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun run() {
        println("server stand-in: ${server.url()}")
        print(Robolectric.buildActivity(LauncherActivity::class.java).setup().get())
        var intent: Intent? = null
        waitUntil { nextStartedIntent()?.also { intent = it } != null }
        if (intent!!.component?.className == WelcomeActivity::class.java.name) {
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
            while (shadowOf(app).peekNextStartedActivity() == null) {
                print(welcome)
                tap(viewWithText(welcome, listOf("Далее", "Начать").first { it in texts(welcome) }))
                settle()
            }
            intent = nextStartedIntent()
        }
        val next = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        settle()
        print(next)
    }
}
