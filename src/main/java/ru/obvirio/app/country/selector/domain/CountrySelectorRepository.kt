package ru.obvirio.app.country.selector.domain

interface CountrySelectorRepository {
    /**
     * the interactor returns this response to its caller unchanged.
     */
    suspend fun checkAgreement() : Response<VoidResponse>
}
