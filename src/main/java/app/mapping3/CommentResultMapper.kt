/*
 * Turns a comment response into a result in one of two modes, picked only by the order of the
 * secondary constructors' arguments. In ask-question mode it ignores the response, logs a
 * "user_activity" event with the stored user's id and the action's product id, and returns Unit.
 * Otherwise it casts the response to CommentResponse and returns a BanError for code
 * "COMMENT_BAN". In every other case it builds a Comment with one level of replies, where the time
 * fields are seconds that are multiplied by 1000 into milliseconds and formatted with the
 * repository's dateFormat.
 */
package app.mapping3

import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import ru.obvirio.app.comment.data.CommentRepositoryImpl
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.product.data.CommentResponse
import ru.obvirio.app.product.domain.Comment
import java.util.Date

class CommentResultMapper private constructor(
	private val repository: CommentRepositoryImpl,
	private val action: CommentAction,
	private val isAskQuestion: Boolean
) : (Any) -> (Any) {
	
	/**
	 * Putting the repository first selects ask-question mode.
	 */
	constructor(
		repository: CommentRepositoryImpl, action: CommentAction
	) : this(repository, action, true)
	
	/**
	 * Putting the action first selects response-mapping mode.
	 */
	constructor(
		action: CommentAction, repository: CommentRepositoryImpl
	) : this(repository, action, false)
	
	override fun invoke(response: Any): Any {
		if (isAskQuestion) {
			// If no user is stored, buyer_id is logged as null.
			val userId = repository.database.userDao().loadUser()?.userId
			
			val properties = LinkedHashMap<String, Any?>()
			properties["type"] = "ask_question"
			properties["buyer_id"] = userId
			properties["product_id"] = action.productId
			LongStringBuildHelper.logEvent(properties, Amplitude.getInstance(null), "user_activity")
			
			return Unit
		} else {
			// Throws ClassCastException if the response is not a CommentResponse.
			response as CommentResponse
			
			if (response.code != null && response.code == "COMMENT_BAN") {
				
				val message = response.message ?: ""
				// A missing ban id becomes 0.
				val banId = response.banId ?: 0
				val code = response.code
				val details = response.details ?: ""
				
				return CommentResult.BanError(code, message, banId, details)
			}
			
			// The trailing flag is passed positionally after the named arguments
			val comment = Comment(
				id = response.id ?: 0,
				userId = response.user?.id ?: 0L,
				userNickname = response.user?.nickname,
				userAvatar = response.user?.avatar ?: "",
				createdAt = response.createdAt?.let { createdAt ->
					repository.dateFormat.format(Date(1000L * createdAt.toLong()))
				} ?: "",
				text = response.text ?: "",
				productId = action.productId,
				attachments = response.attachments ?: listOf(),
				state = response.state,
				modifiedAt = response.modifiedAt,
				childComments = response.replies?.map { childResp ->
					Comment(
						id = childResp.id ?: 0,
						userId = childResp.user?.id ?: 0L,
						userNickname = childResp.user?.nickname,
						userAvatar = childResp.user?.avatar ?: "",
						createdAt = childResp.createdAt?.let { createdAt ->
							repository.dateFormat.format(Date(1000L * createdAt.toLong()))
						} ?: "",
						text = childResp.text ?: "",
						productId = action.productId,
						attachments = childResp.attachments ?: listOf(),
						state = childResp.state,
						modifiedAt = childResp.modifiedAt,
						childComments = null,
						false
					)
				},
				false
			)
			return CommentResult.Success(action.productId, comment)
		}
	}
}
