/*
 * Outcomes of a publish request; Success carries the product state that came out of it.
 */
package ru.obvirio.app.solrario.domain

import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.domain.model.Result

sealed class PublishResult : Result {
    class Success(val productState: ProductState) : PublishResult()
    object Loading : PublishResult()
    object Error : PublishResult()
    object Unauthorized : PublishResult()
}
