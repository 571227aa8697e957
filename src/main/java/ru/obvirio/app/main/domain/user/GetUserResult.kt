/*
 * States a user request reports: the loaded User, loading, failure or unauthorized.
 */
package ru.obvirio.app.main.domain.user

import ru.obvirio.app.core.domain.model.Result

sealed class GetUserResult : Result {

    class Success(val user: User): GetUserResult()

    data object Loading: GetUserResult()

    data object Error: GetUserResult()

    data object Unauthorized: GetUserResult()

}
