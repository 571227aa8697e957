package app.address.mapping

import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult

// Maps an empty response body of the address selection to a success result.
class SelectAddressMapper(
    @JvmField val action: SelectAddressAction,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(something: Any?): Any? {
        // The body content is ignored, so success depends only on the call completing.
        something as ResponseBody

        // Both branches give the same result, so the variant has no effect.
        return when (variant) {
            0 -> SelectAddressResult.Success(action.addressId)
            else -> SelectAddressResult.Success(action.addressId)
        }
    }
}
