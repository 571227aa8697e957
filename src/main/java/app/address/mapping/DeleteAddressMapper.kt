package app.address.mapping

import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult

// Maps an empty response body of the address deletion to a success result.
class DeleteAddressMapper(
    @JvmField val action: DeleteAddressAction,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(something: Any?): Any? {
        // The body content is ignored, so success depends only on the call completing.
        something as ResponseBody

        // Both branches give the same result, so the variant has no effect.
        return when (variant) {
            0 -> DeleteAddressResult.Success(action.addressId)
            else -> DeleteAddressResult.Success(action.addressId)
        }
    }
}
