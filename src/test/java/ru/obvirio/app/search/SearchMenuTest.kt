package ru.obvirio.app.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R

/** The search menu shows the history (and clears it), the top brands, popular people and celebrities. */
@RunWith(RobolectricTestRunner::class)
class SearchMenuTest : SearchTest() {

    @Test
    fun searchMenuShowsHistoryBrandsPeopleAndCelebrities() {
        val main = startApp("anna@example.com", "secret123")
        openSearch(main)

        // products tab: anna's history and the women's top brands
        waitUntil { texts(main).contains("Джинсы Nordwind в женском") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Nordwind 1", "Polar Line 1", "Vesta 1")))
        tap(viewWithText(main, "Мужчинам"))
        waitUntil { texts(main).containsAll(listOf("Marlo 1", "Nordwind 1", "Polar Line 1")) }
        assertFalse(texts(main).contains("Vesta 1"))

        // people tab: the people anna picked, the popular sellers and the celebrities
        tap(viewWithText(main, "Люди"))
        waitUntil { texts(main).contains("Ирина Смирнова") }
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("max_sells продавец", "vintage_store PRO", "anna_k продавец")))
        assertEquals(listOf("Ирина Смирнова", "Максим Орлов"), shown.filter { it == "Ирина Смирнова" || it == "Максим Орлов" })

        // clearing the history hides it
        tap(viewWithText(main, "Товары"))
        waitUntil { texts(main).contains("Джинсы Nordwind в женском") }
        main.findViewById<android.view.View>(R.id.iconImage_0409).performClick()
        assertFalse(texts(main).contains("Джинсы Nordwind в женском"))
        assertFalse(visible(main, R.id.suggestionList))
    }
}
