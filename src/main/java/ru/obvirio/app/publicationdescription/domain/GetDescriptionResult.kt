package ru.obvirio.app.publicationdescription.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetDescriptionResult : Result {
    /** The draft's description and the moderator's comment on it, when there is one. */
    class Success(val description: String?, val rejectComment: String?) : GetDescriptionResult()
    object Loading : GetDescriptionResult()
    object Error : GetDescriptionResult()
}
