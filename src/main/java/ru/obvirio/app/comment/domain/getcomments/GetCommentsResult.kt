/*
 * Outcomes of a comment request, where only Success carries data: the fetched comment list.
 */
package ru.obvirio.app.comment.domain.getcomments

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.Comment

sealed class GetCommentsResult : Result {
    class Unauthorized: GetCommentsResult()
    class Loading: GetCommentsResult()
    class Success(val comments: List<Comment>): GetCommentsResult()
    class Error: GetCommentsResult()
}
