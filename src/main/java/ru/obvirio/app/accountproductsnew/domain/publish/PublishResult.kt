/*
 * States a publish request emits: loading, success carrying the product id, or error.
 */
package ru.obvirio.app.accountproductsnew.domain.publish

import ru.obvirio.app.core.domain.model.Result

sealed class PublishResult : Result {
    object Loading : PublishResult()
    class Success(val productId: Long) : PublishResult()
    object Error : PublishResult()
}
