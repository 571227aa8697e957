/*
 * Outcomes of saving the birth date, sent as Result values: Loading, the returned account
 * (possibly null), or an error message (possibly null).
 */
package ru.obvirio.app.addbirthdayandavatar.domain.savebirthday

import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.domain.model.Result

sealed class SaveBirthdayResult : Result {
    object Loading : SaveBirthdayResult()
    class SuccessSavingDate(val account: AccountResponse?) : SaveBirthdayResult()
    class Error(val message: String?) : SaveBirthdayResult()
}
