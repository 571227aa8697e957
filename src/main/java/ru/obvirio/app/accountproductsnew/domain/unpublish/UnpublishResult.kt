/*
 * States an unpublish request emits: loading, success carrying the product id, or error.
 */
package ru.obvirio.app.accountproductsnew.domain.unpublish

import ru.obvirio.app.core.domain.model.Result

sealed class UnpublishResult : Result {
    object Loading : UnpublishResult()
    data class Success(val productId: Long) : UnpublishResult()
    object Error : UnpublishResult()
}
