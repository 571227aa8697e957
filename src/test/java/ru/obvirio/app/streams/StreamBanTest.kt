package ru.obvirio.app.streams

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** A seller banned from streams sees the ban, with its reason and the appeal, on the profile's streams page. */
@RunWith(RobolectricTestRunner::class)
class StreamBanTest : StreamsTest() {

    @Test
    fun aBannedSellerSeesTheBan() {
        server.store().user(1).bans.add(Store.Ban().apply {
            banType = "STREAM_BAN"; title = "Трансляции недоступны"; description = "Нарушение правил эфира"
            timeToEndBan = System.currentTimeMillis() + 86_400_000L
        })
        val main = startApp()
        openOwnStreams(main)
        waitForText(main, "Оспорить")
        assertTrue(composeTexts(main).containsAll(listOf("Трансляции недоступны", "\"Нарушение правил эфира\"")))
    }
}
