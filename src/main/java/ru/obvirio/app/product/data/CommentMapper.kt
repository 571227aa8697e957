package ru.obvirio.app.product.data

import com.amplitude.api.Amplitude
import java.util.Date
import org.json.JSONObject
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.domain.comment.CommentAction
import ru.obvirio.app.product.domain.comment.CommentResult

class CommentMapper(private val repository: ProductRepositoryImpl) {

    /**
     * Nulls become defaults: 0 for ids, empty string for avatar, date and content, and an empty
     * list for images. productId comes from the action rather than the response.
     */
    fun mapFromCommentResponse(comment: CommentResponse, action: CommentAction): Comment {
        return Comment(
                id = comment.id ?: 0,
                userId = comment.user?.id ?: 0,
                userName = comment.user?.name,
                userAvatar = comment.user?.avatar ?: "",
                // createdAt is in seconds
                date = comment.createdAt?.toLong()?.let { repository.dateFormat.format(Date(it * 1000)) }
                        ?: "",
                content = comment.content ?: "",
                productId = action.productId,
                images = comment.images ?: emptyList(),
                state = comment.state,
                parentCommentId = comment.parentCommentId,
                bannedComments = comment.bannedComments?.map {
                    // Nested comments get bannedComments = null, so only one level of banned
                    // replies is kept.
                    Comment(
                            id = it.id ?: 0,
                            userId = it.user?.id ?: 0,
                            userName = it.user?.name,
                            userAvatar = it.user?.avatar ?: "",
                            date = it.createdAt?.toLong()?.let { repository.dateFormat.format(Date(it * 1000)) }
                                    ?: "",
                            content = it.content ?: "",
                            productId = action.productId,
                            images = it.images ?: emptyList(),
                            state = it.state,
                            parentCommentId = it.parentCommentId,
                            bannedComments = null,
                            banned = it.banned ?: false,
                    )
                },
                banned = comment.banned ?: false,
        )
    }

    /**
     * Returns nothing. The only effect is logging one Amplitude "user_activity" event.
     */
    fun mapFromCommentResult(result: CommentResult, action: CommentAction) {
        // This is null when there is no current user, and the event is still sent.
        val buyerId = repository.userRepository.userData().currentUser()?.id
        val properties = linkedMapOf<String, Any?>(
                "type" to "ask_question",
                "buyer_id" to buyerId,
                "product_id" to action.productId,
        )
        Amplitude.getInstance().logEvent("user_activity", JSONObject(properties))
    }
}
