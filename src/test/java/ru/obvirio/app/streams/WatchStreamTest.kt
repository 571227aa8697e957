/*
 * Opens the buyer's live stream 502 from the catalog's streams and checks that the server counted
 * a view. Another test recreates the activity after the streams list opens, then walks to the same
 * stream's details.
 */
package ru.obvirio.app.streams

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.streamsales.presentation.play_stream.PlayStreamFragment
import stubserver.StreamEndpoints

/** A live stream watched through the player, which fetches the video the server names. */
@RunWith(RobolectricTestRunner::class)
class WatchStreamTest : StreamsTest() {

    @Test
    fun watchALiveStream() {
        val main = startApp()
        openStreams(main)
        waitForText(main, "СЕЙЧАС В ЭФИРЕ")
        tapText(main, "СЕЙЧАС В ЭФИРЕ")
        waitForText(main, "Винтаж в эфире")
        tapText(main, "Винтаж в эфире")
        waitForText(main, "Смотреть")
        tapText(main, "Смотреть")
        main.waitForScreen<PlayStreamFragment>()
        // The view counter on the server rises only when the player asks for the stream.
        waitUntil { StreamEndpoints.state(server.store()).streams.getValue(502).views > 0 }
    }

    @Test
    fun aStreamOpensAfterTheScreenTurns() {
        openStreams(startApp())
        // recreate() rebuilds the activity as a screen turn does. The old instance is not used
        // again, and every step after this goes through the new one from get().
        val main = mainController.recreate().get()
        waitForText(main, "СЕЙЧАС В ЭФИРЕ")
        tapText(main, "СЕЙЧАС В ЭФИРЕ")
        waitForText(main, "Винтаж в эфире")
        tapText(main, "Винтаж в эфире")
        waitForText(main, "Смотреть")
    }
}
