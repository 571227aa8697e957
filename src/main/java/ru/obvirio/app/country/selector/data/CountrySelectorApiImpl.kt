/*
 * Unwraps the response envelope returned by Caller.checkAgreement. On Success, the inner data
 * payload becomes the result, and a missing payload becomes an Error built from the envelope's
 * message. Error, Failure and NetworkError are rebuilt with the same contents under this
 * interface's return type.
 */
package ru.obvirio.app.country.selector.data

import ru.obvirio.app.core.common.base.ApiErrorResponse
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.country.selector.data.network.Caller
import ru.obvirio.app.country.selector.data.network.dto.CheckAgreementDTO

internal class CountrySelectorApiImpl(
    private val caller: Caller,
) : CountrySelectorApi {

    override suspend fun checkAgreement(): Result<CheckAgreementDTO> =
        when (val result = caller.checkAgreement()) {
            is Result.Success -> {
                println(result.data)
                val data = result.data.data
                // So a Success status whose data is null still reaches callers as an Error.
                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Error(ApiErrorResponse(result.data.message))
                }
            }

            is Result.Error -> Result.Error(result.data)
            is Result.Failure -> Result.Failure(
              statusCode = result.statusCode,
              error = result.error,
            )
            is Result.NetworkError -> Result.NetworkError
        }
}
