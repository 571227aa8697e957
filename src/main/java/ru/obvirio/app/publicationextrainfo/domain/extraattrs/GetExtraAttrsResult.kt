/*
 * Result of loading a category's attributes. Success carries the attribute list, and Error is one
 * shared object without details.
 */
package ru.obvirio.app.publicationextrainfo.domain.extraattrs

import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Result

/**
 * The attributes of a category.
 */
sealed class GetExtraAttrsResult : Result {

    class Success(val attrs: List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>) : GetExtraAttrsResult()

    object Error : GetExtraAttrsResult()
}
