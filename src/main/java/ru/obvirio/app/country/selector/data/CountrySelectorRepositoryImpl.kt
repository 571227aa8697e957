/*
 * Checks the agreement for the locally stored user and asks the server only when needed, turning
 * the API outcome into a CheckAgreementResult. With no stored user it returns SuccessNoUser and
 * never calls the API.
 */
package ru.obvirio.app.country.selector.data

import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.country.selector.domain.CountrySelectorRepository
import ru.obvirio.app.country.selector.domain.models.CheckAgreementResult

internal class CountrySelectorRepositoryImpl(
    private val api: CountrySelectorApi,
    private val database: Database,
) : CountrySelectorRepository {

    override suspend fun checkAgreement(): CheckAgreementResult {
        // Starts as Success, which is returned when the sync flag is true or when the server call
        // succeeds.
        var result: CheckAgreementResult = CheckAgreementResult.Success
        val user = database.userDao().getUser() ?: return CheckAgreementResult.SuccessNoUser
        // The server is only asked when the user's flag is false or not set
        if (user.syncSuccess != false && user.syncSuccess != null) return result
        when (val res = api.checkAgreement()) {
            is Result.Success -> {
            }
            is Result.Error -> {
                result = CheckAgreementResult.Error(res.data.message)
            }
            is Result.NetworkError -> {
                result = CheckAgreementResult.NoInternetConnection
            }
            else -> result = CheckAgreementResult.UnknownException
        }
        return result
    }
}
