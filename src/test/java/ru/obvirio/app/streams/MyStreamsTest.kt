/*
 * Tests the seller's stream screens end to end against the test server's stream map: creating a
 * stream, keeping the chosen cover, editing one, paging the product picker and deleting a
 * recording. The create and edit tests share one checklist flow through the fill helper. Each test
 * reads the server state straight from the map after driving the UI, so its asserts see what the
 * app sent.
 */
package ru.obvirio.app.streams

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment
import stubserver.StreamEndpoints

/** The seller creates a stream, edits one, and deletes a recording; my streams. */
@RunWith(RobolectricTestRunner::class)
class MyStreamsTest : StreamsTest() {

    /**
     * Walks up from the node whose only text is the given one to the nearest clickable ancestor. A
     * button's label is usually a child node without its own click action, so the label alone
     * would never carry Disabled.
     */
    private fun isDisabled(main: MainActivity, text: String) =
        generateSequence(nodes(main).first { composeTextsUnder(it) == listOf(text) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.contains(SemanticsProperties.Disabled)

    /** The new stream's first steps: title and description, one product, the cover with its title. */
    private fun fillTitleProductsAndCover(main: MainActivity) {
        // Opens the first checklist step. Its title field is typed into with a null label, and its
        // description field by its placeholder.
        tapText(main, "Название и описание")
        waitForText(main, "Следующий")
        typeInto(main, null, "Новый эфир")
        typeInto(main, "Описание трансляции", "Покажу платье")
        tapText(main, "Следующий")
        // the seller's published products from the catalog
        waitForRow(main, "Платье миди")
        tapText(main, "Платье миди")
        waitForText(main, "Выбрано 1")
        tapText(main, "Сохранить")

        waitForText(main, "Обложка")
        tapText(main, "Обложка")
        waitForText(main, "Предосмотр")
        // Tapping the title on the cover screen picks the title to show on the cover before the
        // preview is confirmed.
        tapText(main, "Новый эфир")
        tapText(main, "Предосмотр")
    }

    @Test
    fun createAStreamForLater() {
        val streams = StreamEndpoints.state(server.store()).streams
        // Drops every stream of user 1 beforehand, so that later `single` calls find exactly the
        // stream this test creates.
        streams.values.removeIf { it.authorId == 1L }
        val main = startApp()
        openOwnStreams(main)
        waitForText(main, "Провести трансляцию")
        tapText(main, "Провести трансляцию")
        main.waitForScreen<CreateStreamFragment>()
        waitForText(main, "Создать акцион")
        // the button creates nothing until every step of the checklist is done
        assertTrue(isDisabled(main, "Создать акцион"))
        // the date and time rows show their numbers until that step is done
        assertTrue(composeTexts(main).containsAll(listOf("3", "4")))

        fillTitleProductsAndCover(main)

        waitForText(main, "Дата трансляции")
        tapText(main, "Дата трансляции")
        waitForText(main, "Позже")
        tapText(main, "Позже")
        tapText(main, "Дата")
        // Tomorrow is now plus 86,400,000 ms, formatted with the default locale the way the date
        // picker labels its rows, for example "15 мая".
        val tomorrow = java.text.SimpleDateFormat("dd MMMM", java.util.Locale.getDefault())
            .format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        waitForRow(main, tomorrow)
        tapText(main, tomorrow)
        waitUntil { true }
        tapText(main, "Время")
        waitForRow(main, "12:00")
        tapText(main, "12:00")
        waitUntil { true }
        tapText(main, "Следующий")

        waitForText(main, "Создать акцион")
        assertFalse(isDisabled(main, "Создать акцион"))
        // The step numbers 3 and 4 vanish once the date step is done.
        assertTrue(composeTexts(main).none { it == "3" || it == "4" })
        tapText(main, "Создать акцион")
        waitForText(main, "Трансляция запланирована")
        // `single` fails if the screen created no stream or more than one.
        val created = streams.values.single { it.authorId == 1L }
        assertEquals(listOf("Новый эфир", "Покажу платье", "COVER_1", "ANNOUNCE"),
            listOf(created.title, created.description, created.cover, created.status))
        assertEquals(listOf(1L), created.productIds)
        // A "later" stream must start in the future, tomorrow at 12:00 here.
        assertTrue(created.startingDate > System.currentTimeMillis())

        tapText(main, "Мои трансляции")
        main.waitForScreen<MyStreamsFragment>()
        waitForRow(main, "Новый эфир")
    }

    @Test
    fun reopeningTheCoverKeepsTheChosenOne() {
        val streams = StreamEndpoints.state(server.store()).streams
        streams.values.removeIf { it.authorId == 1L }
        val main = startApp()
        openOwnStreams(main)
        waitForText(main, "Провести трансляцию")
        tapText(main, "Провести трансляцию")
        main.waitForScreen<CreateStreamFragment>()
        waitForText(main, "Название и описание")
        fillTitleProductsAndCover(main)
        // the seller looks at the cover again and goes back without changing it
        waitForText(main, "Обложка")
        tapText(main, "Обложка")
        waitForText(main, "Обложка трансляции")
        // The first text-less clickable node on the cover screen is its back control. Leaving this
        // way must not reset the cover chosen earlier.
        nodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTextsUnder(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitForText(main, "Создать акцион")
        tapText(main, "Создать акцион")
        waitUntil { streams.values.any { it.authorId == 1L } }
        // COVER_1 is the cover that the first creation test also expects.
        assertEquals("COVER_1", streams.values.single { it.authorId == 1L }.cover)
    }

    @Test
    fun editAStreamThenMyStreams() {
        // Stream 504, "Мой первый эфир", is opened through its own page to reach the edit screen.
        val main = startApp()
        openOwnStreams(main)
        waitForRow(main, "Мой первый эфир")
        tapText(main, "Мой первый эфир")
        waitForText(main, "Редактировать эфир")
        tapText(main, "Редактировать эфир")
        main.waitForScreen<CreateStreamFragment>()
        waitForText(main, "Название и описание")
        tapText(main, "Название и описание")
        waitForText(main, "Следующий")
        typeInto(main, null, "Летний эфир")
        tapText(main, "Следующий")
        waitForText(main, "Выбрано 1")
        tapText(main, "Сохранить")
        // The first save closes the product picker, and the second confirms the edit summary.
        waitForText(main, "Редактирование результатов")
        tapText(main, "Сохранить")
        waitUntil { StreamEndpoints.state(server.store()).streams.getValue(504).title == "Летний эфир" }
        main.waitForScreen<MyStreamsFragment>()
        waitForRow(main, "Летний эфир")
        assertTrue(composeTexts(main).containsAll(listOf("Мои трансляции", "Эфир сейчас", "Создать трансляцию")))
    }

    @Test
    fun theProductsToPickEndWithTheLastPage() {
        // the server stand-in prints each request it answers
        val requests = java.io.ByteArrayOutputStream()
        // Keeps the real stdout so that the finally block can put it back even if a wait fails.
        val out = System.out
        System.setOut(java.io.PrintStream(requests, true))
        // With verbose on, the server prints each request it answers into the captured buffer.
        server.verbose(true)
        try {
            val main = startApp()
            openOwnStreams(main)
            waitForRow(main, "Мой первый эфир")
            tapText(main, "Мой первый эфир")
            waitForText(main, "Редактировать эфир")
            tapText(main, "Редактировать эфир")
            main.waitForScreen<CreateStreamFragment>()
            waitForText(main, "Название и описание")
            tapText(main, "Название и описание")
            waitForText(main, "Следующий")
            tapText(main, "Следующий")
            waitForRow(main, "Платье миди")
            // For one second the screen is laid out over and over, giving the lazy product list
            // every chance to ask for more pages.
            val end = System.currentTimeMillis() + 1000
            waitUntil { layOut(main); System.currentTimeMillis() > end }
        } finally {
            System.setOut(out)
        }
        // the seller's one product fills page 1 and page 2 comes back empty: no page follows it
        assertTrue(requests.toString().lines().none { "/catalog/products?" in it && "&page=3&" in it })
    }

    @Test
    fun deleteARecording() {
        val main = startApp()
        openOwnStreams(main)
        waitForText(main, "Прошедшие")
        tapText(main, "Прошедшие")
        waitForRow(main, "Вчерашний эфир")
        tapText(main, "Вчерашний эфир")
        waitForText(main, "Смотреть")
        tapText(main, "Смотреть")
        // Only the player's own view is searched, because the screens below it stay in the window.
        val player = main.waitForScreen<PlayStreamFragment>().requireView()
        // the owner's controls at the top right, one under another: back, share, more (delete)
        val icons = {
            nodesUnder(player).filter {
                // Keeps the clickable, text-less nodes whose centre lies in the right half and top
                // half of the player.
                it.config.getOrNull(SemanticsActions.OnClick) != null && composeTextsUnder(it).isEmpty() &&
                    it.boundsInWindow.center.x > player.width / 2 && it.boundsInWindow.center.y in 0f..player.height / 2f
            }.sortedBy { it.boundsInWindow.top }
        }
        // All three icons may appear only after some layouts, so layout runs between checks.
        waitUntil { layOut(main); icons().size == 3 }
        // Sorted by top, index 2 is the lowest icon, the "more" control.
        icons()[2].config[SemanticsActions.OnClick].action!!.invoke()
        waitForText(main, "Delete stream")
        tapText(main, "Delete")
        main.waitForScreen<MyStreamsFragment>()
        // `in` on the map checks its keys, so recording 505 must be gone from the server.
        assertFalse(505L in StreamEndpoints.state(server.store()).streams)
    }
}
