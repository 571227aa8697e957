/*
 * Results of a size lookup: Loading, Success with the sizes list and a total count, or one shared
 * Error object.
 */
package ru.obvirio.app.accountwishlist.domain.getsizes

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SizeValue

sealed class GetSizesResult: Result {
    class Loading: GetSizesResult()
    class Success(val sizes:List<SizeValue>,val total:Long):GetSizesResult()

    object Error: GetSizesResult()
}
