package ru.obvirio.app.catalogmenunew.domain.getsex

import ru.obvirio.app.core.domain.model.Result

sealed class GetSexResult : Result {
    object Loading : GetSexResult()
    /** The account's sex, "MALE" or "FEMALE", or "" when it is not set. */
    class Success(val sex: String) : GetSexResult()
    object Error : GetSexResult()
}
