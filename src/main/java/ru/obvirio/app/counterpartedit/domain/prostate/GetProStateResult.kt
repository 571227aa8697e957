/*
 * Pro-state outcomes: loading, success with an isPro flag, or a detail-free error.
 */
package ru.obvirio.app.counterpartedit.domain.prostate

import ru.obvirio.app.core.domain.model.Result

sealed class GetProStateResult : Result {

    object Loading : GetProStateResult()

    data class Success(val isPro: Boolean) : GetProStateResult()

    object Error : GetProStateResult()
}
