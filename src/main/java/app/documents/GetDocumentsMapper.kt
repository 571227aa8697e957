/*
 * Turns a wrapped server response into a success result of document descriptions and links; there
 * is no error branch.
 */
package app.documents

import ru.obvirio.app.accountorder.domain.OrderDocument
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.mysaledetail.data.DocumentResponse

/** An order's documents response as its documents, in their sequence order. */
class GetDocumentsMapper : (Any?) -> Any? {
    /**
     * Null data becomes an empty list. sortedBy is stable, so documents with the same sequence
     * number keep the server's order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any? = GetDocumentsResult.Success(
        ((response as ResponseWrapper<*>).data as List<DocumentResponse>?).orEmpty()
            .sortedBy { it.sequenceNumber }.map { OrderDocument(it.description, it.url) }
    )
}
