/*
 * Result of loading a category's additional sizes. Success carries the list, and Error is one
 * shared object without details.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrasize

import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.Result

/**
 * The additional sizes of a category.
 */
sealed class GetExtraSizesResult : Result {

    class Success(val sizes: List<AdditionalSize>) : GetExtraSizesResult()

    object Error : GetExtraSizesResult()
}
