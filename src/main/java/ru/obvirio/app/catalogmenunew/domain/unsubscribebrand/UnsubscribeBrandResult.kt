/*
 * Lists the states of a brand unsubscribe request.
 */
package ru.obvirio.app.catalogmenunew.domain.unsubscribebrand

import ru.obvirio.app.core.domain.model.Result

sealed class UnsubscribeBrandResult : Result {
    /**
     * Being classes, not objects, Idle and Error instances never equal each other.
     */
    class Idle : UnsubscribeBrandResult()
    object Loading : UnsubscribeBrandResult()
    class Error : UnsubscribeBrandResult()
    /**
     * Carries the id of the brand just unsubscribed.
     */
    data class Success(val brandId: Long) : UnsubscribeBrandResult()
}
