/*
 * Stops the stub server so the launcher cannot reach it, then checks that the server-unavailable
 * screen opens with its retry button. A new server is started on the same port before retry is
 * tapped. The retry finishes its own screen and leads through LauncherActivity to MainActivity.
 */
package ru.obvirio.app.start

import androidx.core.content.edit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.serverunavailable.ServerUnavailableActivity
import stubserver.StubServer

/** Without an answering server the app says so; its retry starts the app again once the server answers. */
@RunWith(RobolectricTestRunner::class)
class ServerUnavailableTest : ServerTest() {

    @Test
    fun retryStartsTheAppOnceTheServerAnswers() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        // The port is saved before stopping so that the later server can listen on the same one.
        val port = server.port()
        server.stop()

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val unavailable = follow(ServerUnavailableActivity::class.java)
        assertTrue(texts(unavailable).containsAll(listOf("Сервер недоступен", "Обновить")))

        server = StubServer.start(port)
        tap(viewWithText(unavailable, "Обновить"))
        // The unavailable screen closes itself on retry instead of staying under the relaunched
        // app.
        assertTrue(unavailable.isFinishing)

        follow(LauncherActivity::class.java)
        val main = follow(MainActivity::class.java)
        assertTrue(texts(main).contains("Главная"))
    }
}
