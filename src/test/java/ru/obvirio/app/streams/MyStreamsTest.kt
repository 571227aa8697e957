package ru.obvirio.app.streams

import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.bargain.SocialTest
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment
import stubserver.StreamEndpoints

/** Jobs 3 and 4: the seller's streams; one of them edited on the create screen, then back to the list. */
@RunWith(RobolectricTestRunner::class)
class MyStreamsTest : SocialTest() {

    @Test
    fun myStreamsListAndEditingOne() {
        val main = startApp()
        // the seller's streams, as the profile's streams page and the stream screens open them
        main.openMyStreams()
        waitForText(main, "Мой первый эфир")
        assertTrue(composeTexts(main).containsAll(listOf("Мои трансляции", "Эфир сейчас", "Создать трансляцию")))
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
        waitForText(main, "Редактирование результатов")
        tapText(main, "Сохранить")
        waitUntil { StreamEndpoints.state(server.store()).streams.getValue(504).title == "Летний эфир" }
        main.waitForScreen<MyStreamsFragment>()
        waitForText(main, "Летний эфир")
    }

    @Test
    fun aNewStreamNeedsTheWholeChecklist() {
        val main = startApp()
        main.openMyStreams()
        waitForText(main, "Создать трансляцию")
        tapText(main, "Создать трансляцию")
        main.waitForScreen<CreateStreamFragment>()
        waitForText(main, "Создать акцион")
        // the button creates nothing until every step of the checklist is done
        val button = generateSequence(nodes(main).first { composeTextsUnder(it) == listOf("Создать акцион") }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(button.config.contains(SemanticsProperties.Disabled))
    }
}
