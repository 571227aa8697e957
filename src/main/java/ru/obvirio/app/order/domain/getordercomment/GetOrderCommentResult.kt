/*
 * Result of reading an order comment: Success with text that may be null, or Error.
 */
package ru.obvirio.app.order.domain.getordercomment

import ru.obvirio.app.core.domain.model.Result

sealed class GetOrderCommentResult : Result {
    class Success(val comment: String?) : GetOrderCommentResult()
    object Error : GetOrderCommentResult()
}
