/*
 * Prints the stack trace and maps an upload failure to a Result. HTTP 401 or 403 gives
 * Unauthorized with no product id, and anything else gives Error for the product.
 */
package ru.obvirio.app.photoupload.data

import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.photoupload.domain.UploadPhotoResult

class UploadErrorMapper(
    private val productId: Long
) : (Throwable) -> Result {

    override fun invoke(throwable: Throwable): Result {
        throwable.printStackTrace()
        return when {
            throwable is CallException.Http && (throwable.code == 401 || throwable.code == 403) -> {
                UploadPhotoResult.Unauthorized()
            }
            else -> UploadPhotoResult.Error(productId)
        }
    }
}
