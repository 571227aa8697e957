/*
 * Covers the ways the launcher leads to the main screen: a first start through the welcome pages,
 * and a later start with WELCOME_DONE in preferences, which skips them. A separate test checks
 * that the welcome page survives a recreate. The first test also checks what the launcher left
 * behind: the environment set from the server's country, and the catalog menu saved in the
 * database.
 */
package ru.obvirio.app.start

import androidx.core.content.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.welcome.presentation.WelcomeActivity

/** The launcher loads the settings, the country and the catalog menu, then the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {

    @Test
    fun firstStartGoesThroughWelcomeToMainScreen() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        val welcome = follow(WelcomeActivity::class.java)
        assertTrue(texts(welcome).containsAll(listOf("Покупайте", "Вещи от продавцов со всей страны", "Далее")))
        // Two Далее taps and then Начать step through the welcome pages; the last page's button
        // reads Начать.
        viewWithText(welcome, "Далее").performClick()
        viewWithText(welcome, "Далее").performClick()
        viewWithText(welcome, "Начать").performClick()

        val main = follow(MainActivity::class.java)
        assertTrue(texts(main).containsAll(listOf("Главная", "Каталог", "Продать", "Корзина", "Профиль")))
        // the country the server determined set the environment; the catalog menu is stored for the catalog tab
        assertEquals(Environment.Global, Env.current())
        // runBlocking lets the test call the suspending DAO method and read the stored rows
        // straight from the app component's database.
        val catalog = runBlocking { AndroidApplication.applicationComponent().database().mainDao().loadAllCatalogItems() }
        assertEquals(listOf("Женщинам", "Мужчинам", "Детям"), catalog.map { it.name })
    }

    @Test
    fun onboardingKeepsItsPageWhenTheScreenTurns() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        val controller = followController(WelcomeActivity::class.java)
        viewWithText(controller.get(), "Далее").performClick()
        // recreate rebuilds the activity as a rotation would; finding the second page's text
        // Продавайте shows that the page index survived.
        controller.recreate()
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("Продавайте"))
    }

    @Test
    fun laterStartOpensMainScreenAtOnce() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }

        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        val main = follow(MainActivity::class.java)
        assertTrue(texts(main).contains("Главная"))
    }
}
