/*
 * States of a documents request: the use case emits Loading first, then either Success with the
 * list or Error.
 */
package ru.obvirio.app.accountorder.domain.getdocuments

import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.core.domain.model.Result

sealed class GetDocumentsResult : Result {

    object Loading : GetDocumentsResult()

    class Success(val documents: List<OrderDocument>) : GetDocumentsResult()

    object Error : GetDocumentsResult()
}
