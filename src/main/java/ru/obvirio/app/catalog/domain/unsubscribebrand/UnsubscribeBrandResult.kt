/*
 * Possible outcomes of a brand unsubscription; only Success carries data, the id of the brand no
 * longer followed.
 */
package ru.obvirio.app.catalog.domain.unsubscribebrand

import ru.obvirio.app.core.domain.model.Result

sealed class UnsubscribeBrandResult : Result {
    class Idle: UnsubscribeBrandResult()
    object Loading : UnsubscribeBrandResult()
    data class Success(val brandId: Long) : UnsubscribeBrandResult()
    class Error: UnsubscribeBrandResult()
}
