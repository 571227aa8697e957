/*
 * Drives a buyer's stream flow through the app's screens and checks it against the test server's
 * stream state. Stream 501 is backdated, opened from the catalog's streams, subscribed to and
 * shared from its top bar, and then the list's past tab is opened. Each tap relies on the screen
 * that the step before it left.
 */
package ru.obvirio.app.streams

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import stubserver.StreamEndpoints

/** A buyer browses the streams, opens an announcement, asks to be reminded, shares it; past streams. */
@RunWith(RobolectricTestRunner::class)
class BuyerStreamsTest : StreamsTest() {

    @Test
    fun browseSubscribeShareAndPastStreams() {
        // the announcement starts first of the announced streams
        StreamEndpoints.state(server.store()).streams.getValue(501).startingDate = System.currentTimeMillis() - 60_000
        val main = startApp()
        openStreams(main)
        waitForText(main, "Весенняя распродажа")
        tapText(main, "Весенняя распродажа")
        main.waitForScreen<BuyerStreamDetailsFragment>()
        waitForText(main, "Напомнить мне о начале эфира")
        tapText(main, "Напомнить мне о начале эфира")
        waitForText(main, "Вам придет уведомление о начале эфира")
        // Id 1 is the user the app runs as, the same id that the seller tests match as authorId.
        assertTrue(1L in StreamEndpoints.state(server.store()).streams.getValue(501).subscribers)

        // the top bar's icons: back, then share
        val icons = nodes(main).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && composeTextsUnder(n).isEmpty()
        }
        // Index 1 relies on the filter keeping the semantics tree's order. The click action is
        // invoked directly rather than sent as a touch.
        icons[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does.
        val share = nextStartedIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/streams/501"))

        // Back leaves the details screen for the streams list, where the past tab is.
        main.onBackPressed()
        waitForText(main, "ПРОШЕДШИЕ")
        tapText(main, "ПРОШЕДШИЕ")
        waitForText(main, "Итоги недели")
    }
}
