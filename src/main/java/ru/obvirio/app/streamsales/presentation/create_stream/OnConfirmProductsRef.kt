/*
 * Confirms the product choice. It narrows the state's products to the selected ids, marks the
 * checklist's optional first step done, and then shows either a copy of the edit list or the
 * checklist.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import com.android.volley.AppHelpers
import ru.obvirio.app.core.data.AmplitudeValues
import ru.obvirio.app.streamsales.domain.entities.Product

internal class OnConfirmProductsRef(private val viewModel: CreateStreamViewModel) : () -> Unit {
    override fun invoke() {
        val selectProducts = viewModel.selectProducts
        // With no selected ids, products and the checklist stay as they are, and only the screen
        // change below runs.
        if (!selectProducts.selectedProducts.isNullOrEmpty()) {
            val listProducts: MutableList<Product> = mutableListOf()
            // The filter keeps the order of products: products A, B, C with the selected ids of C
            // and A give the list [A, C].
            selectProducts.products.forEach {
                if (viewModel.selectProducts.selectedProducts.contains(it.id)) {
                    listProducts.add(it)
                }
            }
            viewModel.selectProducts = selectProducts.copy(products = listProducts.toList())
            viewModel.checklist = viewModel.checklist.copy(step1OptionalDone = true)
        }
        // When editList is null, the checklist is shown and the tracking call reports the selected
        // ids at the first status point; going back to an edit list sends no event.
        viewModel.setUiState(viewModel.editList?.copy() ?: viewModel.checklist.also {
            // Reports the create-stream status with the selected products
            AppHelpers.trackNewStreamProducts(
                viewModel.analytics,
                viewModel.getUser().id,
                viewModel.selectProducts.selectedProducts,
                AmplitudeValues.TYPE_STREAMSALES_CREATE_STATUS_VALUES.POINT1.getStatus(),
                1
            )
        })
    }
}
