/*
 * Adapters that compute a toggled flag and bundle a product, a flag and a response payload into a
 * Triple.
 */
package ru.obvirio.app.address.presentation

import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ResponseWrapper

class ToggleCallback(private val flag: Boolean, private val onWrapped: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The checked argument is not used, so a handler built with true sends false on every
        // call.
        val new = flag.not()
        onWrapped(new)
    }
}

/** Pairs the product and flag with the payload of the response. */
class ProductResponseTriple<T>(
    private val product: NewProductRemote,
    private val flag: Boolean
) : (ResponseWrapper<T>) -> Triple<NewProductRemote, Boolean, T> {

    override fun invoke(response: ResponseWrapper<T>): Triple<NewProductRemote, Boolean, T> {
        return Triple(product, flag, response.data as T)
    }
}
