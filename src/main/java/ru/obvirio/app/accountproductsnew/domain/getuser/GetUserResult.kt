/*
 * States of a user request; only Success carries data, the UserResponseV2 from the repository.
 */
package ru.obvirio.app.accountproductsnew.domain.getuser

import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.Result

sealed class GetUserResult : Result {
    class Success(val user: UserResponseV2) : GetUserResult()
    object Loading : GetUserResult()
    object Error : GetUserResult()
}
