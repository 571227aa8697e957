/*
 * Takes the seller's announced stream 506 live and finishes it, checking each step against the
 * test server's stream state. The broadcast screen must show and the server must see status LIVE
 * with a broadcastId. The first text-less clickable node then opens the menu that has "Finish",
 * and finishing must archive the stream and return to its details screen.
 */
package ru.obvirio.app.streams

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import ru.obvirio.app.streamsales.presentation.show_stream.ShowStreamFragment
import stubserver.StreamEndpoints

/** The seller goes live with an announced stream and finishes it, back on the stream's page. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest : StreamsTest() {

    @Test
    fun goLiveAndFinish() {
        // Camera and microphone are granted before the app starts, because no step of the test
        // answers a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = startApp()
        openOwnStreams(main)
        waitForText(main, "Эфир сейчас")
        tapText(main, "Эфир сейчас")
        waitForText(main, "Начать эфир")
        tapText(main, "Начать эфир")
        main.waitForScreen<ShowStreamFragment>()
        val stream = StreamEndpoints.state(server.store()).streams.getValue(506)
        // The status changes only through the app's requests, so the test polls for it rather than
        // reading it once.
        waitUntil { stream.status == "LIVE" }
        assertNotNull(stream.broadcastId)
        // The count of products attached to stream 506.
        waitForText(main, "1 товар")
        val icons = nodes(main).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && composeTextsUnder(n).isEmpty() }
        // The first clickable node without text, in semantics order, is the control that brings up
        // "Finish".
        icons.first().config[SemanticsActions.OnClick].action!!.invoke()
        waitForText(main, "Finish")
        tapText(main, "Finish")
        waitUntil { stream.status == "ARCHIVED" }
        main.waitForScreen<BuyerStreamDetailsFragment>()
    }

}
