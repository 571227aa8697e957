/*
 * Declares the agreement check that the interactor returns unchanged.
 */
package ru.obvirio.app.country.selector.domain

import ru.obvirio.app.country.selector.domain.models.CheckAgreementResult

interface CountrySelectorRepository {
    suspend fun checkAgreement(): CheckAgreementResult
}
