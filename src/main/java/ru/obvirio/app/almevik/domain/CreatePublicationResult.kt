package ru.obvirio.app.almevik.domain

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.domain.model.Result

sealed class CreatePublicationResult : Result {
    class Success : CreatePublicationResult()
    class Loading : CreatePublicationResult()
    /** The account may not publish: ban tells why and until when. */
    class Banned(val ban: BanResponse) : CreatePublicationResult()
    class Error : CreatePublicationResult()
    class Unauthorized : CreatePublicationResult()
}
