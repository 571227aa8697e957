package app.address.mapping

import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureAction
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult

// Maps an empty response body of the departure address selection to a success result.
class SelectAddressDepartureMapper(
    @JvmField val action: SelectAddressDepartureAction,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(something: Any?): Any? {
        // Only the type is checked and the body is never read; any other input throws
        // ClassCastException.
        something as ResponseBody

        // Both branches give the same result, so the variant has no effect here.
        return when (variant) {
            0 -> SelectAddressDepartureResult.Success(action.addressId)
            else -> SelectAddressDepartureResult.Success(action.addressId)
        }
    }
}
