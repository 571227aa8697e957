/*
 * Outcomes of deleting a draft; Success carries the id of the product it concerns.
 */
package ru.obvirio.app.solrario.domain.delete

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteProductResult : Result {
    class Success(val productId: Long) : DeleteProductResult()
    object Loading : DeleteProductResult()
    object Error : DeleteProductResult()
}
