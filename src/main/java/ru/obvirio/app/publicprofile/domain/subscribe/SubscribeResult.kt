/*
 * Subscribe outcomes as a Result: Loading and Error are singletons that carry nothing, while
 * Success carries a UserCard.
 */
package ru.obvirio.app.publicprofile.domain.subscribe

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicprofile.domain.UserCard

sealed class SubscribeResult : Result {
    object Error : SubscribeResult()
    object Loading : SubscribeResult()
    data class Success(val user: UserCard) : SubscribeResult()
}
