/*
 * Each removal stage is tagged with the id; Success carries no list, so the reducer filters its
 * cached list itself.
 */
package ru.obvirio.app.cart.domain.removeunfinished

import ru.obvirio.app.core.domain.model.Result

sealed class RemoveUnfinishedResult(val itemId: Long) : Result {
    class Loading(itemId: Long) : RemoveUnfinishedResult(itemId)
    class Success(itemId: Long) : RemoveUnfinishedResult(itemId)
    class Error(itemId: Long) : RemoveUnfinishedResult(itemId)
}
