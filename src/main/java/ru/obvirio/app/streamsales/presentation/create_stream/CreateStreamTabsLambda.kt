/*
 * Emits the two tabs of the product picker. One is marked selected by isSelectedTab and the other
 * by its negation, so exactly one is active. Each tab is wired to a click object that sets that
 * flag in the view model.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_list.TabItem
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamUiState.SelectProducts

@Composable
internal fun CreateStreamTabsLambda(state: SelectProducts, viewModel: CreateStreamViewModel) {
    with(state) {
        // totalCount is placed into the tab title string with String.format.
        val allProductsTitleTab = stringResource(R.string.streamsales_tabs_products).format(totalCount)
        TabItem(allProductsTitleTab, state.isSelectedTab.not(), onClick = AllProductsTabClickRef(viewModel))

        // The count of selectedProducts appears only while products is non-empty; with no products
        // the tab shows a plain title, even if some ids are selected.
        val selectedProductsTitleTab = if (products.isNotEmpty()) {
            val selectedTabTitle = stringResource(R.string.streamsales_happens)
            selectedTabTitle.format(selectedProducts.size)
        } else {
            stringResource(R.string.streamsales_items_tab_title)
        }
        TabItem(selectedProductsTitleTab, state.isSelectedTab, onClick = SelectedTabClickRef(viewModel))
    }
}
