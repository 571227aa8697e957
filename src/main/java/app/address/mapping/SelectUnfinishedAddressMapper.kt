package app.address.mapping

import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult

// Maps an empty response body of the unfinished address selection to a success result.
class SelectUnfinishedAddressMapper(
    @JvmField val action: SelectUnfinishedAddressAction,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(something: Any?): Any? {
        // Only the type is checked and the body is never read; any other input throws
        // ClassCastException.
        something as ResponseBody

        // Both branches give the same result, so the variant has no effect here.
        return when (variant) {
            0 -> SelectUnfinishedAddressResult.Success(action.addressId)
            else -> SelectUnfinishedAddressResult.Success(action.addressId)
        }
    }
}
