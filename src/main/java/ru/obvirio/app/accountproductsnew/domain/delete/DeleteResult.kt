/*
 * States of a delete request; only Success carries data, the deleted product's id.
 */
package ru.obvirio.app.accountproductsnew.domain.delete

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteResult : Result {
    class Success(val productId: Long) : DeleteResult()
    object Loading : DeleteResult()
    object Error : DeleteResult()
}
