/*
 * Outcomes of deleting a draft; Success carries the id of the deleted draft.
 */
package ru.obvirio.app.almevik.domain

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteDraftResult : Result {
    class Success(val id: Long) : DeleteDraftResult()
    class Loading : DeleteDraftResult()
    class Error : DeleteDraftResult()
}
