/*
 * Possible outcomes of a brand subscription; only Success carries data, the id of the subscribed
 * brand.
 */
package ru.obvirio.app.catalog.domain.subscribebrand

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeBrandResult : Result {
    class Idle: SubscribeBrandResult()
    object Loading : SubscribeBrandResult()
    data class Success(val brandId: Long) : SubscribeBrandResult()
    class Error: SubscribeBrandResult()
}
