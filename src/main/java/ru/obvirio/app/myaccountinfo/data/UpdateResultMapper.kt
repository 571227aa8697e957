/*
 * Turns a successful update reply into UpdateResult.Success by copying nickname, phone and
 * birthDate from the request it was built with. The reply's contents are ignored, so the result
 * shows what was sent, not what the server stored.
 */
package ru.obvirio.app.myaccountinfo.data

import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

class UpdateResultMapper(private val action: UpdateAction) : (ResponseWrapper<AccountResponse>) -> UpdateResult {

    override fun invoke(response: ResponseWrapper<AccountResponse>): UpdateResult {
        val updatedData = action.updateAccountRequest
        return UpdateResult.Success(
            nickname = updatedData.nickname,
            phone = updatedData.phone,
            birthDate = updatedData.birthDate
        )
    }

}
