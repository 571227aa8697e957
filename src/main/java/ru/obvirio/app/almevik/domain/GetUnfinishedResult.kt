/*
 * Outcomes of loading unfinished drafts: Success carries the draft cards, and Unauthorized is kept
 * apart from a plain Error.
 */
package ru.obvirio.app.almevik.domain

import ru.obvirio.app.core.domain.model.Result

sealed class GetUnfinishedResult : Result {
    class Success(val list: List<PublicationCard>) : GetUnfinishedResult()
    class Loading : GetUnfinishedResult()
    class Error : GetUnfinishedResult()
    class Unauthorized : GetUnfinishedResult()
}
