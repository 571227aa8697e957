/*
 * Turns a comment from the server response into the domain Comment and reports question-asking
 * activity to Amplitude. mapFromCommentResponse builds the top-level Comment and its direct
 * replies with the same field rules, formatting timestamps through the date format held by the
 * repository. mapFromCommentResult returns nothing and only logs an analytics event. Both methods
 * take the product id from the CommentAction, not from the response, so the caller must pass the
 * action for the product the comment belongs to.
 */
package ru.obvirio.app.product.data

import com.amplitude.api.Amplitude
import java.util.Date
import org.json.JSONObject
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.domain.comment.CommentAction
import ru.obvirio.app.product.domain.comment.CommentResult

class CommentMapper(private val repository: ProductRepositoryImpl) {

    /**
     * Missing ids and user ids fall back to 0, and missing avatar and text fall back to an empty
     * string, while nickname, state, modifiedAt and parentId stay nullable. For example, createdAt
     * 90 becomes Date(90000) and is then formatted by repository.dateFormat, and a null createdAt
     * gives "". isLiked is always false here, and a null replies list leaves childComments null
     * rather than empty.
     */
    fun mapFromCommentResponse(comment: CommentResponse, action: CommentAction): Comment {
        return Comment(
                id = comment.id ?: 0,
                userId = comment.user?.id ?: 0,
                userNickname = comment.user?.nickname,
                userAvatar = comment.user?.avatar ?: "",
                // createdAt is in seconds
                createdAt = comment.createdAt?.toLong()?.let { repository.dateFormat.format(Date(it * 1000)) }
                        ?: "",
                text = comment.text ?: "",
                productId = action.productId,
                attachments = comment.images ?: emptyList(),
                state = comment.state,
                modifiedAt = comment.modifiedAt,
                parentId = comment.parentCommentId,
                childComments = comment.replies?.map {
                    // Replies get no replies of their own, so only one level is kept.
                    Comment(
                            id = it.id ?: 0,
                            userId = it.user?.id ?: 0,
                            userNickname = it.user?.nickname,
                            userAvatar = it.user?.avatar ?: "",
                            createdAt = it.createdAt?.toLong()?.let { repository.dateFormat.format(Date(it * 1000)) }
                                    ?: "",
                            text = it.text ?: "",
                            productId = action.productId,
                            attachments = it.images ?: emptyList(),
                            state = it.state,
                            modifiedAt = it.modifiedAt,
                            parentId = it.parentCommentId,
                            childComments = null,
                            isLiked = false,
                    )
                },
                isLiked = false,
        )
    }

    /**
     * The event properties sit in a linkedMapOf, so their keys keep insertion order when wrapped
     * in a JSONObject, and the map allows a null value.
     */
    fun mapFromCommentResult(result: CommentResult, action: CommentAction) {
        val buyerId = repository.appDatabase.getBuyerId()
        val properties = linkedMapOf<String, Any?>(
                "type" to "ask_question",
                "buyer_id" to buyerId,
                "product_id" to action.productId,
        )
        // The event goes to the default Amplitude instance under the name "user_activity", with
        // "ask_question" as its type property.
        Amplitude.getInstance().logEvent("user_activity", JSONObject(properties))
    }
}
