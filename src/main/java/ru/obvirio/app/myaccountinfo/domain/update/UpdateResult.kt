package ru.obvirio.app.myaccountinfo.domain.update

import ru.obvirio.app.core.domain.model.Result

sealed class UpdateResult : Result {
    object Loading : UpdateResult()

    data class Error(val error: String) : UpdateResult()

    /**
     * All fields are nullable, unlike MyAccountInfo where nickname and email are required.
     */
    class Success(val nickname: String?, val email: String?, val phone: String?) :
        UpdateResult()
}
