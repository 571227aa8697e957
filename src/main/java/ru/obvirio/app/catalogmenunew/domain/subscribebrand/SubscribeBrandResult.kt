/*
 * Lists the states of a brand subscribe request.
 */
package ru.obvirio.app.catalogmenunew.domain.subscribebrand

import ru.obvirio.app.core.domain.model.Result

sealed class SubscribeBrandResult : Result {
    /**
     * Idle and Error are plain classes, so instances compare by identity; match them with is.
     */
    class Idle : SubscribeBrandResult()
    object Loading : SubscribeBrandResult()
    class Error : SubscribeBrandResult()
    /**
     * The id tells listeners which brand was subscribed.
     */
    data class Success(val brandId: Long) : SubscribeBrandResult()
}
