/*
 * Opens the product page for a tapped product by its id, with "subscribe_stream" as the second
 * argument of Destination.ProductPage.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.streamsales.domain.entities.Product

internal class ProductPageRef(private val viewModel: CreateStreamViewModel) : (Product) -> Unit {
    override fun invoke(product: Product) {
        viewModel.navigator.navigate(Destination.ProductPage(product.id, "subscribe_stream"))
    }
}
