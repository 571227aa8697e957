package ru.obvirio.app.myaccountinfo.domain.update

import ru.obvirio.app.core.domain.model.Result

sealed class UpdateResult : Result {
    object Loading : UpdateResult()

    data class Error(val error: String) : UpdateResult()

    /**
     * The values that were changed; null for the ones that were not.
     */
    class Success(val nickname: String?, val phone: String?, val birthDate: String?) :
        UpdateResult()
}
