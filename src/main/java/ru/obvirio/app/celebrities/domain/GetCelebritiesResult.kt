/*
 * The outcomes of loading celebrities. Success wraps the server's ResponseWrapper of profiles,
 * Failure carries the Throwable and Error carries nothing. CelebritiesMapper treats Failure and
 * Error alike.
 */
package ru.obvirio.app.celebrities.domain

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicprofile.data.ProfileResponse

sealed class GetCelebritiesResult : Result {
    object Loading : GetCelebritiesResult()
    class Success(val response: ResponseWrapper<List<ProfileResponse>>) : GetCelebritiesResult()
    class Failure(val error: Throwable) : GetCelebritiesResult()
    object Error : GetCelebritiesResult()
}
