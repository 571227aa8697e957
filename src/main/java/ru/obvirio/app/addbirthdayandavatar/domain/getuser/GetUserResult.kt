/*
 * Outcomes of loading the user, sent as Result values: Loading, the user (possibly null), or an
 * error message (possibly null).
 */
package ru.obvirio.app.addbirthdayandavatar.domain.getuser

import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.core.domain.model.Result

sealed class GetUserResult : Result {
    object Loading : GetUserResult()
    class UserLoaded(val user: UserResponseV2?) : GetUserResult()
    class Error(val message: String?) : GetUserResult()
}
