/*
 * Contract for asking the server about the agreement, wrapped in the shared Result type.
 */
package ru.obvirio.app.country.selector.data

import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.country.selector.data.network.dto.CheckAgreementDTO

internal interface CountrySelectorApi {

  suspend fun checkAgreement(): Result<CheckAgreementDTO>
}
