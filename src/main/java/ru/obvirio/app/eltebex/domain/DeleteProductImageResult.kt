/*
 * Success names the deleted image's id; Error carries no detail.
 */
package ru.obvirio.app.eltebex.domain

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteProductImageResult : Result {
    class Success(val imageId: Long) : DeleteProductImageResult()
    object Error : DeleteProductImageResult()
}
