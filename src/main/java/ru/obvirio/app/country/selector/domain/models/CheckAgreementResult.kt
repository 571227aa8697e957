package ru.obvirio.app.country.selector.domain.models

sealed class CheckAgreementResult {
    object Success : CheckAgreementResult()

    /** Nobody is signed in, so there is nothing to check. */
    object SuccessNoUser : CheckAgreementResult()

    class Error(val message: String?) : CheckAgreementResult()

    object NoInternetConnection : CheckAgreementResult()

    object UnknownException : CheckAgreementResult()
}
