package ru.obvirio.app.accountpublication.domain.get

import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.domain.model.Result

sealed class GetPublicationResult : Result {
    /** banned: the account's publish ban, when it has one. */
    class Success(val cards: List<PublicationCard>, val banned: BanResponse?) : GetPublicationResult()
    object Loading : GetPublicationResult()
    object Error : GetPublicationResult()
}
