package ru.obvirio.app.publicationseller.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetSellerInfoResult : Result {
    /** The pickup address of the draft, or the account's details before there is one. */
    class Success(
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val city: String?,
        val address: String?
    ) : GetSellerInfoResult()

    object Loading : GetSellerInfoResult()
    object Error : GetSellerInfoResult()
}
