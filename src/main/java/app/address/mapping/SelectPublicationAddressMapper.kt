/*
 * Turns a successful response body for the publication address selection into Success, carrying
 * the address id of the action given at construction. Both variants give the same result, and the
 * body itself is never read.
 */
package app.address.mapping

import okhttp3.ResponseBody
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressAction
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult

// Maps an empty response body of the publication address selection to a success result.
class SelectPublicationAddressMapper(
    @JvmField val action: SelectPublicationAddressAction,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(something: Any?): Any? {
        // Input that is not a ResponseBody throws ClassCastException before any result is built.
        something as ResponseBody

        return when (variant) {
            0 -> SelectPublicationAddressResult.Success(action.addressId)
            else -> SelectPublicationAddressResult.Success(action.addressId)
        }
    }
}
