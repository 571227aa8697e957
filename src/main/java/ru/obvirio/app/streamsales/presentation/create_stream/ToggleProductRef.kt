/*
 * Callable object that passes each product it receives to the view model's toggleProduct.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import ru.obvirio.app.streamsales.domain.entities.Product

internal class ToggleProductRef(private val viewModel: CreateStreamViewModel) : (Product) -> Unit {
    override fun invoke(product: Product) {
        viewModel.toggleProduct(product)
    }
}
