/*
 * Result states for loading a user. Loading, Error and Unauthorized are singletons, while Success
 * wraps a nullable user and compares by identity.
 */
package ru.obvirio.app.product.domain.getuser

import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.Result

sealed class GetUserResult : Result {

    class Success(val user: UserResponseV2?) : GetUserResult()

    object Loading : GetUserResult()
    object Error : GetUserResult()
    object Unauthorized : GetUserResult()
}
