package ru.obvirio.app.accountaddress.data

import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult

/**
 * Maps the stored [action]: [type] 0 builds the endpoint request, any other value the success result.
 * The argument of [invoke] is not read.
 */
class UpdateAddressMapper(action: UpdateAddressAction, type: Int) : (Any?) -> Any? {

    @JvmField
    val type: Int = type

    @JvmField
    val action: UpdateAddressAction = action

    /**
     * The action's fields are copied into a request or a result as they are, with no null or blank
     * handling here.
     */
    override fun invoke(o: Any?): Any? = when (type) {
        // Street, house and apartment are joined with the default ", " separator. For example
        // "Main", "5", "12" gives "Main, 5, 12". This matches the comma split used when the
        // address is read back.
        0 -> AddressEndpointRequest(action.id, action.firstName, action.middleName, action.lastName, action.phone,
                AddressEndpointRequest.AddressRequest(action.city, listOf(action.street, action.house, action.apt).joinToString(), action.region))
        else -> UpdateAddressResult.Success(
                action.lastName,
                action.firstName,
                action.middleName,
                action.phone,
                action.region,
                action.city,
                action.street,
                action.house,
                action.apt)
    }

}
