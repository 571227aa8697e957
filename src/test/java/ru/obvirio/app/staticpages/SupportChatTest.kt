package ru.obvirio.app.staticpages

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.eltebex.chat_gui.chat.ChatActivity
import ru.obvirio.app.R
import ru.obvirio.app.publication.presentation.SimpleToolbar
import stubserver.ChatEndpoints

/**
 * The support chat from its buttons: it opens the user's dialog on the chat server, sends
 * the user's messages and shows the operator's answers, forms included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SupportChatTest : StaticPagesTest() {

    private fun dialogs() = server.store().part(ChatEndpoints.Chats::class.java).dialogs

    /** The support's operator answers in the dialog, as the chat server's operator side takes it. */
    private fun operatorSays(clientId: String, json: String) {
        val request = Request.Builder()
            .url(server.url() + "/chat/v1/operator/clients/$clientId/messages")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "operator: ${it.code}" } }
    }

    /** The account menu's chat button opens the chat screen, connected once it shows so. */
    private fun openChat(menu: Fragment): ChatActivity {
        tap(viewWithTextIn(menu.requireView(), "Чат с поддержкой"))
        val chat = follow(ChatActivity::class.java)
        waitUntil { texts(chat).contains("Оператор на связи") }
        return chat
    }

    private fun openChat(): ChatActivity = openChat(openAccountTab().second)

    private fun send(chat: ChatActivity, text: String) {
        fun edits(v: View): List<EditText> =
            if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { edits(v.getChildAt(it)) } else emptyList()
        edits(chat.window.decorView).single().setText(text)
        tap(viewWithText(chat, "Отправить"))
    }

    @Test
    fun theChatSendsTheUsersMessagesAndShowsTheAnswers() {
        val chat = openChat()
        val dialog = dialogs().values.single()

        send(chat, "Где мой заказ?")
        waitUntil { dialog.messages.any { it.author == "CLIENT" && it.text == "Где мой заказ?" } }
        waitUntil { texts(chat).contains("Где мой заказ?") }

        operatorSays(dialog.clientId, """{"text": "Заказ уже в пути"}""")
        waitUntil { texts(chat).contains("Заказ уже в пути") }
    }

    @Test
    fun aFormIsAnsweredOnceWithOneOfItsButtons() {
        val chat = openChat()
        val dialog = dialogs().values.single()
        operatorSays(dialog.clientId, """{"text": "Вопрос решён?", "buttons": ["Да", "Нет"]}""")
        waitUntil { texts(chat).containsAll(listOf("Вопрос решён?", "Да", "Нет")) }

        tap(viewWithText(chat, "Да"))
        val form = dialog.messages.first { it.text == "Вопрос решён?" }
        waitUntil { form.answer != null }
        assertEquals("Да", form.buttons[form.answer])
        assertTrue(dialog.messages.last().let { it.author == "CLIENT" && it.text == "Да" })
        // the answered form offers its buttons no more
        waitUntil { !texts(chat).contains("Нет") }
    }

    /** The support button of the publication screens' toolbar opens the chat too. */
    @Test
    fun theToolbarsSupportButtonOpensTheChat() {
        val (main, _) = openAccountTab()
        tap(SimpleToolbar(main, null).findViewById(R.id.button_support_comp_custom_tool_bar))
        follow(ChatActivity::class.java)
    }

    @Test
    fun aBlankMessageIsNotSentAndTheSameDialogOpensAgain() {
        val (_, menu) = openAccountTab()
        val chat = openChat(menu)
        val dialog = dialogs().values.single()
        send(chat, "   ")
        send(chat, "Здравствуйте")
        waitUntil { texts(chat).contains("Здравствуйте") }
        assertEquals(listOf("Здравствуйте"), dialog.messages.map { it.text })
        chat.finish()

        // the chat opened again continues the user's dialog, its messages shown
        val again = openChat(menu)
        waitUntil { texts(again).contains("Здравствуйте") }
        assertEquals(1, dialogs().size)
    }
}
