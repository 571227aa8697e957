/*
 * Outcome of loading account menu info, emitted as a Result. Loading and Error carry nothing;
 * Success carries the profile, with avatar, email, subscribedBrandsCount and birthday nullable.
 */
package ru.obvirio.app.accountmenu.domain.getaccountinfo

import ru.obvirio.app.core.domain.model.Result

sealed class GetAccountMenuInfoResult : Result {

    object Loading : GetAccountMenuInfoResult()

    class Success(
        val avatar: String?,
        val nick: String,
        val email: String?,
        val userId: Long,
        val isMen: Boolean,
        val subscribedBrandsCount: Int?,
        val birthday: String?
    ) : GetAccountMenuInfoResult()

    object Error : GetAccountMenuInfoResult()
}
