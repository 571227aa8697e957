/*
 * Comment-loading outcomes: every variant carries the product id it was requested for, and Success
 * also holds an untyped comment list.
 */
package ru.obvirio.app.product.domain.getcomments

import ru.obvirio.app.core.domain.model.Result

sealed class GetCommentsResult(val productId: Long) : Result {
    class Unauthorized(productId: Long) : GetCommentsResult(productId)

    class Loading(productId: Long) : GetCommentsResult(productId)
    class Error(productId: Long) : GetCommentsResult(productId)
    class Success(val comments: List<*>, productId: Long) : GetCommentsResult(productId)
}
