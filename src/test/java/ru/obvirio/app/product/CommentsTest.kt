/*
 * Tests the product comments screen against the server. The UI posts and deletes, and the test
 * confirms each change by fetching product 3's comment tree through the app's own HTTP client and
 * parsing it with Gson. Rows are found through the adapter's comments list and scrolled into view
 * before their bindings are clicked. Two tests build a CommentsAdapter with no screen at all and
 * replace its listener with a dynamic proxy that records what the rows call.
 */
package ru.obvirio.app.product

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.comment.presentation.CommentFragment
import ru.obvirio.app.databinding.FragmentCommentBinding
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.presentation.CommentsAdapter
import java.lang.reflect.Proxy

/** The comments of a product: the tree, posting, replying, deleting one's own, translating. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : ProductPartTest() {

    @Test
    fun readPostReplyDeleteTranslate() {
        startApp()
        val page = openProduct(3)
        page.binding.commentsTitle.performClick()
        waitUntil { (shownFragment() as? CommentFragment)?.view != null }
        val comments = shownFragment() as CommentFragment
        val b = comments.binding
        waitUntil { screenTexts().contains("Какой размер по талии?") }
        assertTrue(screenTexts().containsAll(listOf("max_sells", "Талия 72 см")))

        // a new comment
        b.commentInput.setText("Есть ли дефекты?")
        // In this test, clicking attachImage is what sends the typed text.
        b.attachImage.performClick()
        // the new comment goes to the top of the list: the user scrolls up to it
        waitUntil { (b.commentsList.adapter as CommentsAdapter).comments.any { it.text == "Есть ли дефекты?" } }
        assertTrue(texts(holder(b, "Есть ли дефекты?").itemView).contains("Есть ли дефекты?"))
        val mine = tree().single { it["text"].asString == "Есть ли дефекты?" }
        // The server stores the new comment under user 1, the signed-in user it was posted as.
        assertEquals(1, mine["user"].asJsonObject["id"].asLong)

        // a reply: the mention is shown in the input and left out of what is sent
        holder(b, "Какой размер по талии?").binding.counterText.performClick()
        assertEquals("@ max_sells, ", b.commentInput.text.toString())
        b.commentInput.append("а по длине?")
        b.attachImage.performClick()
        waitUntil { screenTexts().contains("а по длине?") }
        // The reply is looked up under the question's id 7001 in the server tree, which shows it
        // was posted as a child rather than as a new top-level comment.
        val question = tree().single { it["id"].asLong == 7001L }
        assertTrue(question["replies"].asJsonArray.any { it.asJsonObject["text"].asString == "а по длине?" })

        // only one's own comment can be deleted
        assertFalse(holder(b, "Какой размер по талии?").binding.deleteTv.isShown)
        holder(b, "Есть ли дефекты?").binding.deleteTv.performClick()
        waitUntil { !screenTexts().contains("Есть ли дефекты?") }
        // The server's tree confirms the deletion, not only the list on screen.
        assertTrue(tree().none { it["text"].asString == "Есть ли дефекты?" })

        // translation
        holder(b, "Какой размер по талии?").binding.translateTv.performClick()
        waitUntil { screenTexts().contains("What size at the waist?") }
    }

    @Test
    fun cancelledImagePickPostsNothing() {
        startApp()
        openProduct(3).binding.commentsTitle.performClick()
        waitUntil { (shownFragment() as? CommentFragment)?.view != null }
        val b = (shownFragment() as CommentFragment).binding
        waitUntil { screenTexts().contains("Какой размер по талии?") }
        val before = tree()

        // a reply typed, then a picture asked for and the picker left with none
        holder(b, "Какой размер по талии?").binding.counterText.performClick()
        b.commentInput.append("а по длине?")
        tap(b.replyToTv)
        // Tapping replyToTv starts an activity for a result; Robolectric records it, and the test
        // takes that recorded request.
        val pick = shadowOf(main).nextStartedActivityForResult
        // Answering with RESULT_CANCELED and no data is what a picker left without a choice hands
        // back.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        // Idling the main looper runs whatever the result posts before the server is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Gson elements compare by content, so an equal tree means nothing was posted, the typed
        // reply included.
        assertEquals(before, tree())
    }

    @Test
    fun statusRowButtonsCallTheirOwnActions() {
        val tapped = ArrayList<String>()
        val adapter = CommentsAdapter()
        // The proxy implements ActionsListener by recording each called method's name and
        // returning null.
        adapter.actionsListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommentsAdapter.ActionsListener::class.java)) { _, method, _ ->
            tapped.add(method.name); null
        } as CommentsAdapter.ActionsListener
        // the status row in the error state (2), then in the load-more state (4)
        for (state in listOf(2, 4)) {
            adapter.loadState = state
            // With no comments in the adapter, the view type asked for at position 0 builds the
            // status row; its first child is taken as the button.
            val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0)).itemView as ViewGroup
            (row.getChildAt(0) as Button).performClick()
        }
        // The order follows the loop: the error state's button calls retry, and the load-more
        // state's button calls load more.
        assertEquals(listOf("onRetryClicked", "onLoadMoreClicked"), tapped)
    }

    @Test
    fun reboundRowsReplyActionsNameTheirNewParent() {
        val deleted = ArrayList<Long?>()
        val adapter = CommentsAdapter()
        // Only onAuthorClicked is recorded, and only its second argument.
        adapter.actionsListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommentsAdapter.ActionsListener::class.java)) { _, method, args ->
            if (method.name == "onAuthorClicked") deleted.add(args[1] as Long?); null
        } as CommentsAdapter.ActionsListener
        // Each parent gets the given id and a single reply whose id is ten higher, so the two
        // parents and their replies all differ.
        fun parent(id: Long) = Comment(id, 2, "max_sells", null, "01.01.2024 10:00", "q$id", 3, emptyList(), null, null,
            listOf(Comment(id + 10, 1, "anna", null, "01.01.2024 11:00", "r$id", 3, emptyList(), null, null, null, false)), false)
        adapter.setComments(listOf(parent(1), parent(2)), 1)
        // one row and its reply row, bound to the first comment, then both rebound to the second
        val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as CommentsAdapter.CommentHolder
        adapter.onBindViewHolder(row, 0)
        // The reply rows come from a nested CommentsAdapter set on the row's photosList.
        val replies = row.binding.photosList.adapter as CommentsAdapter
        val reply = replies.onCreateViewHolder(FrameLayout(app), replies.getItemViewType(0)) as CommentsAdapter.CommentHolder
        replies.onBindViewHolder(reply, 0)
        // Rebinding the outer row to position 1 moves it to parent 2 while the reply holder is
        // kept, and the holder is then bound again.
        adapter.onBindViewHolder(row, 1)
        replies.onBindViewHolder(reply, 0)
        reply.binding.deleteTv.performClick()
        // A single recorded 2 shows that the reply's action names the current parent, not the
        // parent from the first bind.
        assertEquals(listOf<Long?>(2), deleted)
    }

    /**
     * The tree is fetched anew on each call, so each read reflects the server's state at that
     * moment.
     */
    private fun tree(): List<JsonObject> =
        JsonParser.parseString(serverGet("/api/v2/comments/product/3/tree")).asJsonArray.map { it.asJsonObject }

    /** The row of the top-level comment with this text. */
    private fun holder(b: FragmentCommentBinding, text: String): CommentsAdapter.CommentHolder {
        val list = b.commentsList
        val adapter = list.adapter as CommentsAdapter
        // Only top-level comments are searched, so the text must be among them.
        val position = adapter.comments.indexOfFirst { it.text == text }
        list.scrollToPosition(position)
        // The holder exists only after the scroll has laid out the row, so it is waited for before
        // being returned.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as CommentsAdapter.CommentHolder
    }
}
