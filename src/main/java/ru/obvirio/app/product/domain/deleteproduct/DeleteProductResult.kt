/*
 * Deletion outcomes of a product, each carrying its id: Loading before the request, then Success
 * or Error.
 */
package ru.obvirio.app.product.domain.deleteproduct

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteProductResult(val productId: Long) : Result {
    class Loading(productId: Long) : DeleteProductResult(productId)
    class Success(productId: Long) : DeleteProductResult(productId)
    class Error(productId: Long) : DeleteProductResult(productId)
}
