/*
 * States of creating the draft: Loading, then Success with the new id, Error, or Unauthorized when
 * the server answers 401 or 403.
 */
package ru.obvirio.app.publicationbrand.domain

import ru.obvirio.app.core.domain.model.Result

sealed class SavePublicationBrandResult : Result {
    /** publicationId is the new draft's product id. */
    class Success(val publicationId: Long) : SavePublicationBrandResult()
    object Loading : SavePublicationBrandResult()
    object Error : SavePublicationBrandResult()
    object Unauthorized : SavePublicationBrandResult()
}
